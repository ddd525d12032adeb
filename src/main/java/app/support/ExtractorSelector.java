/*
 * A single class that serves as many small callback objects, each chosen by an int mode. Every
 * public constant is one instance with a fixed mode. Each interface method either switches on mode
 * to pick a branch or delegates without reading mode. Callers therefore pass the constant that
 * fits the interface they need.
 */
package app.support;

import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.util.Predicate;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class ExtractorSelector implements EventDispatcher.Event, ExtractorsFactory, Id3Decoder.FramePredicate, BufferSizeAdaptationBuilder.DynamicFormatFilter, Predicate, LibraryVersionComponent.VersionExtractor, ChooserActivity.DialogCancelListener, ChooserActivity.DialogListener {
    public static final ExtractorSelector DRM_KEYS_LOADED = new ExtractorSelector(0);
    public static final ExtractorSelector DRM_SESSION_ACQUIRED = new ExtractorSelector(1);
    public static final ExtractorSelector MATROSKA = new ExtractorSelector(2);
    public static final ExtractorSelector MP4 = new ExtractorSelector(3);
    public static final ExtractorSelector AC3 = new ExtractorSelector(4);
    public static final ExtractorSelector PS = new ExtractorSelector(5);
    public static final ExtractorSelector ID3_FRAME_FILTER = new ExtractorSelector(6);
    public static final ExtractorSelector CONTENT_TYPE_FILTER = new ExtractorSelector(7);
    public static final ExtractorSelector DEFAULT_VERSION_EXTRACTOR = new ExtractorSelector(8);
    public static final ExtractorSelector ALTERNATE_VERSION_EXTRACTOR = new ExtractorSelector(9);
    public static final ExtractorSelector FORMAT_FILTER = new ExtractorSelector(10);
    public static final ExtractorSelector DIALOG_CANCEL = new ExtractorSelector(11);
    public static final ExtractorSelector DIALOG_CANCEL_ALTERNATE = new ExtractorSelector(12);
    /**
     * Set only by the constructor and read by the switch statements; mode values that a switch
     * does not test fall to its default branch.
     */
    public final int mode;

    public ExtractorSelector(int i) {
        this.mode = i;
    }

    @Override // app.support.ChooserActivity.DialogCancelListener
    public void cancelRequest(androidx.appcompat.app.f dialog) {
        // Cancels the given dialog whatever the mode.
        dialog.cancel();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // MATROSKA (mode 2) returns MatroskaExtractor.a(), MP4 (3) and AC3 (4) pick their own
        // branches, and any other mode, PS (5) included, falls to PsExtractor.a().
        switch (this.mode) {
            case 2:
                return MatroskaExtractor.a();
            case 3:
                return FragmentedMp4Extractor.a();
            case 4:
                return Ac3Extractor.a();
            default:
                return PsExtractor.a();
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Ignores mode, so each instance gives the same answer for the same five ints.
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override // com.google.android.exoplayer2.util.Predicate
    public boolean evaluate(Object obj) {
        // Ignores mode; obj is cast to String, so any other type throws ClassCastException.
        return HttpDataSource.a((String) obj);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // Only ALTERNATE_VERSION_EXTRACTOR (mode 9) uses b; every other mode,
        // DEFAULT_VERSION_EXTRACTOR included, uses a with obj cast to Context.
        switch (this.mode) {
            case 9:
                return FirebaseCommonRegistrar.b((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder.DynamicFormatFilter
    public boolean isFormatAllowed(Format format, int i, boolean z) {
        // Ignores mode and delegates its three arguments unchanged.
        return BufferSizeAdaptationBuilder.DynamicFormatFilter.b(format, i, z);
    }

    @Override // com.google.android.exoplayer2.util.EventDispatcher.Event
    public void sendTo(Object obj) {
        // DRM_KEYS_LOADED (mode 0) calls onDrmKeysLoaded; any other mode calls
        // onDrmSessionAcquired on obj cast to the listener type.
        switch (this.mode) {
            case 0:
                ((DefaultDrmSessionEventListener) obj).onDrmKeysLoaded();
                return;
            default:
                ((DefaultDrmSessionEventListener) obj).onDrmSessionAcquired();
                return;
        }
    }
}
