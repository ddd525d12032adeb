/*
 * A single class implements several ExoPlayer, Firebase and Play services callback interfaces, and
 * its instances differ only by the int type of twelve shared constants. Only createExtractors
 * reads type, to choose which extractor factory supplies the array. Every other method behaves the
 * same for all types, either forwarding to a static helper or calling one fixed listener method.
 */
package app.support;

import android.content.Context;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackBitrateEstimator;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;

public final class ExtractorType implements BasePlayer.ListenerInvocation, EventDispatcher.Event, ExtractorsFactory, TrackSelector.InvalidationListener, TrackBitrateEstimator, CacheKeyFactory, LibraryVersionComponent.VersionExtractor, OnFailureListener {
    /**
     * TYPE_0 and TYPE_6 through TYPE_11 reach the default branch of createExtractors, so they
     * yield the same extractors as TYPE_1.
     */
    public static final ExtractorType TYPE_0 = new ExtractorType(0);
    public static final ExtractorType TYPE_1 = new ExtractorType(1);
    public static final ExtractorType TYPE_2 = new ExtractorType(2);
    public static final ExtractorType TYPE_3 = new ExtractorType(3);
    public static final ExtractorType TYPE_4 = new ExtractorType(4);
    public static final ExtractorType TYPE_5 = new ExtractorType(5);
    public static final ExtractorType TYPE_6 = new ExtractorType(6);
    public static final ExtractorType TYPE_7 = new ExtractorType(7);
    public static final ExtractorType TYPE_8 = new ExtractorType(8);
    public static final ExtractorType TYPE_9 = new ExtractorType(9);
    public static final ExtractorType TYPE_10 = new ExtractorType(10);
    public static final ExtractorType TYPE_11 = new ExtractorType(11);
    public final int type;
    /**
     * The listener must be a DefaultDrmSessionEventListener; the unchecked cast throws
     * ClassCastException otherwise.
     */
    public void sendTo(Object listener) {
        ((DefaultDrmSessionEventListener) listener).onDrmSessionReleased();
    }

    /**
     * The key comes entirely from the static CacheUtil helper; type plays no part.
     */
    public String buildCacheKey(DataSpec defaultContentMetadata) {
        return CacheUtil.a(defaultContentMetadata);
    }

    /**
     * context must be an android Context, or the cast throws.
     */
    public String extract(Object context) {
        return FirebaseCommonRegistrar.c((Context) context);
    }

    /**
     * Passes all four arguments straight to the interface's static helper and returns its array.
     */
    public int[] getBitrates(Format[] formats, List queue, MediaChunkIterator[] iterators, int[] bitrates) {
        return TrackBitrateEstimator.a(formats, queue, iterators, bitrates);
    }

    /**
     * Each call makes one onSeekProcessed callback on the given listener, whatever the type.
     */
    public void invokeListener(Player.EventListener listener) {
        listener.onSeekProcessed();
    }

    public void onFailure(Exception exception) {
        boolean y = SafetyNetChecker.homeLaunched;
    }

    public void onTrackSelectionsInvalidated() {
        DownloadHelper.b();
    }

    public ExtractorType(int type) {
        this.type = type;
    }

    /**
     * Maps type to an extractor set: 1 TS, 2 AMR, 3 MP3, 4 MP4, 5 AC-4. For example, TYPE_4
     * returns Mp4Extractor's array, while an unmatched type such as 0 or 9 gets the TS set.
     */
    public Extractor[] createExtractors() {
        Extractor[] extractors;
        switch (this.type) {
            case 1: {
                extractors = TsExtractor.a();
                break;
            }
            case 2: {
                extractors = AmrExtractor.a();
                break;
            }
            case 3: {
                extractors = Mp3Extractor.a();
                break;
            }
            case 4: {
                extractors = Mp4Extractor.a();
                break;
            }
            case 5: {
                extractors = Ac4Extractor.a();
                break;
            }
            default: {
                extractors = TsExtractor.a();
                break;
            }
        }
        return extractors;
    }
}
