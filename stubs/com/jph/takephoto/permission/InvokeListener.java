// Stand-in for TakePhoto 4 InvokeListener: asked before a TakePhoto call that needs permissions.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
