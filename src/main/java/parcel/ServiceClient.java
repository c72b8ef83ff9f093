/*
 * Binder client that passes its binder, descriptor and code straight to BinderClientBase and adds
 * no behaviour of its own.
 */
package parcel;

import binder.BinderClientBase;

import android.os.IBinder;

public final class ServiceClient extends BinderClientBase {
    public ServiceClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
