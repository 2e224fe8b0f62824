// Stand-in for the Tencent GDT ad SDK (com.qq.e): the install/open-app dialog's button callback.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
