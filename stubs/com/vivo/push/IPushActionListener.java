// Stand-in for vivo push's IPushActionListener (state 0 = the action succeeded).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
