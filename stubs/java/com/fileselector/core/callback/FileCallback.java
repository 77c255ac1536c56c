// Stand-in for the DFileSelector core's callback.FileCallback (never published): told when a row is bound.
package com.fileselector.core.callback;

public interface FileCallback {
    void onBind();
}
