package unnamed;

/**
 * Event to the main screen (subscription listed in EventBusIndex for MainActivity).
 */
public class MainEventB {
}
