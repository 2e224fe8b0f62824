/*
 * Keeps its own list of the observers registered with Observable, and makes every notifyObservers
 * call deliver without a separate setChanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverList extends Observable {

    private final List<Observer> observers = new ArrayList<>();

    @Override
    public synchronized void addObserver(Observer observer) {
        super.addObserver(observer);
        if (observer == null) {
            return;
        }
        // Duplicates are skipped, so each observer appears at most once in this list.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        observers.clear();
    }

    public List<Observer> getObservers() {
        // The list itself is returned rather than a copy, so the caller's changes alter it.
        return observers;
    }

    @Override
    public void notifyObservers(Object arg) {
        // The changed flag is set on every call, and Observable clears it again after notifying.
        setChanged();
        super.notifyObservers(arg);
    }
}
