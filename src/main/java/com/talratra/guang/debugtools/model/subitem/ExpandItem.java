package com.talratra.guang.debugtools.model.subitem;

/**
 * One choice of a debug list of choices.
 */
public class ExpandItem {
}
