package com.syvetor.basis.componentprovider.main;

import com.talratra.guang.debugtools.model.DebugModel;

/** The debug menu's model of the main business. */
public interface IDebugProvider {
    DebugModel getDebugModel();
}
