/*
 * Groups debug items under one title for a section of the debug menu. A model is made through
 * newDebugModel, filled by chaining appendItem, and read back through getTitle and getItems.
 */
package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of debug items, one section of the debug menu.
 */
public class DebugModel {
    private final String title;
    private final List<DebugModelItem> items = new ArrayList<>();

    private DebugModel(String title) {
        this.title = title;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title);
    }

    public DebugModel appendItem(DebugModelItem item) {
        // Null items are dropped so a chain of appendItem calls can pass an optional item;
        // duplicates are kept.
        if (item != null) {
            items.add(item);
        }
        return this;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the backing list itself, so a change made by the caller alters this model.
     */
    public List<DebugModelItem> getItems() {
        return items;
    }
}
