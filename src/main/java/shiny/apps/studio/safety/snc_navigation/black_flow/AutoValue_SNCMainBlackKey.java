/*
 * Parcelable concrete form of the main black-flow key that carries no fields. Writing it puts
 * nothing into the parcel, and reading it back creates a new instance without consuming any data.
 */
package shiny.apps.studio.safety.snc_navigation.black_flow;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SNCMainBlackKey extends $AutoValue_SNCMainBlackKey
{
    /**
     * Creator that Android uses to rebuild the key. createFromParcel reads nothing from the
     * parcel, which matches writeToParcel writing nothing, so the parcel position stays aligned
     * for values that follow.
     */
    public static final Parcelable.Creator<AutoValue_SNCMainBlackKey> CREATOR =
            new Parcelable.Creator<AutoValue_SNCMainBlackKey>()
            {
                @Override
                public AutoValue_SNCMainBlackKey createFromParcel(Parcel in)
                {
                    return new AutoValue_SNCMainBlackKey();
                }

                @Override
                public AutoValue_SNCMainBlackKey[] newArray(int size)
                {
                    return new AutoValue_SNCMainBlackKey[size];
                }
            };

    private static final ClassLoader CL = AutoValue_SNCMainBlackKey.class.getClassLoader();

    public AutoValue_SNCMainBlackKey()
    {
    }

    @Override
    public int describeContents()
    {
        // Zero means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {

    }
}
