package app.support;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads a strong binder from a parcel and wraps it as an IObjectWrapper.
 */
public final class ParcelWrapperReader
{
    /**
     * Convert Parcel to IObjectWrapper
     *
     * @param in parcel to read from; it is recycled afterwards
     * @return IObjectWrapper
     */
    public static IObjectWrapper readWrapper(Parcel in) {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
                    // The parcel is recycled here, so the caller must not touch it after this
                    // call.
                    in.recycle();
                    return wrapper;
                }
}
