// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity). The 2.x
// line is published on JitPack only; Maven Central has 3.x/4.x, whose API differs. Only the member the project
// uses: an item of a multi-type list names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
