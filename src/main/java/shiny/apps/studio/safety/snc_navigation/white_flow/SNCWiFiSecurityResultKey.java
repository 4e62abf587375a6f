/*
 * Navigation key for the Wi-Fi security result step, carrying the white flow's ProcessData.
 * Factory.create checks the data for null and wraps it in the parcelable concrete key.
 * createFragment then builds a PrefsStore fragment and hands it that same data.
 */
package shiny.apps.studio.safety.snc_navigation.white_flow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import shiny.apps.studio.safety.snc_fragments.white_flow.stepper.SNCWhiteStepperWork;
import shiny.apps.studio.safety.snc_navigation.SNCBaseKey;

import stepper.BaseStepperFragment;

import wifisecurity.PrefsStore;

public abstract class SNCWiFiSecurityResultKey extends SNCBaseKey {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SNCWiFiSecurityResultKey create(SNCWhiteStepperWork.ProcessData data) {
            // This fails fast with a Kotlin null-parameter exception that names data, before the
            // constructor's own null check is reached.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SNCWiFiSecurityResultKey(data);
        }

        private Factory() {
        }
    }

    public abstract SNCWhiteStepperWork.ProcessData getData();


    @Override
    protected BaseStepperFragment createFragment() {
        // A new fragment is built on every call, so the data must be set on it here each time.
        PrefsStore fragment = new PrefsStore();
        fragment.setProcessData(getData());
        return fragment;
    }
}
