/*
 * A single Runnable that performs one of several deferred actions on a target object, chosen by
 * the constructor that built it. Each constructor stores its argument as target along with a fixed
 * kind code, and run switches on that code and casts target back to the matching type. The actions
 * include carousel transitions, hiding a progress bar, loading a font for emoji support, closing
 * streams and readers, stopping an ads loader, posting a scan timeout result, scrolling a chooser
 * list and YouTube player updates.
 */
package app.support;

import android.view.View;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.work.CoroutineWorker;

import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.CharSource;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import java.io.BufferedReader;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class TaskRunnable2 implements Runnable {
    /**
     * Kind codes are not assigned in constructor order; each code must stay paired with its switch
     * case, since run casts target according to kind.
     */
    public final int kind;
    public final Object target;
    public TaskRunnable2(Carousel c) { target= c; this.kind = 0; }
    public TaskRunnable2(androidx.core.widget.ContentLoadingProgressBar c) { target= c; this.kind = 1; }
    public TaskRunnable2(androidx.emoji2.text.e.b c) { target= c; this.kind = 2; }
    public TaskRunnable2(CoroutineWorker c) { target= c; this.kind = 4; }
    public TaskRunnable2(AdsLoader c) { target= c; this.kind = 5; }
    public TaskRunnable2(DashMediaSource c) { target= c; this.kind = 6; }
    public TaskRunnable2(SsMediaSource c) { target= c; this.kind = 7; }
    public TaskRunnable2(PlayerControlView c) { target= c; this.kind = 8; }
    public TaskRunnable2(SphericalSurfaceView c) { target= c; this.kind = 9; }
    public TaskRunnable2(com.journeyapps.barcodescanner.a c) { target= c; this.kind = 15; }
    public TaskRunnable2(WebViewYouTubePlayer c) { target= c; this.kind = 17; }
    public TaskRunnable2(YouTubePlayerSeekBar c) { target= c; this.kind = 18; }
    public TaskRunnable2(BufferedReader c) { target= c; this.kind = 14; }
    public TaskRunnable2(DoubleStream c) { target= c; this.kind = 12; }
    public TaskRunnable2(IntStream c) { target= c; this.kind = 13; }
    public TaskRunnable2(LongStream c) { target= c; this.kind = 10; }
    public TaskRunnable2(ChooserActivity.ChooserItemHolder c) { target= c; this.kind = 16; }
    public TaskRunnable2(Stream[] c) { target= c; this.kind = 11; }

    @Override
    public final void run() {
        switch(kind) {
        // Sets the transition duration from carousel.I, then calls carousel.v.s with A when H is
        // below u, or with B otherwise, using the same duration.
        case 0: {
            Carousel carousel = (Carousel) target;
            carousel.v.setTransitionDuration(carousel.I);
            if (carousel.H < carousel.u) {
                carousel.v.s(carousel.A, carousel.I);
                return;
            } else {
                carousel.v.s(carousel.B, carousel.I);
                return;
            }
        }
        case 1: {
            ContentLoadingProgressBar clb = (ContentLoadingProgressBar) target;
            int n = ContentLoadingProgressBar.d;
            // View.GONE hides the bar and also frees its layout space.
            clb.setVisibility(View.GONE);
            return;
        }
        case 2: {
            final androidx.emoji2.text.e.b loader = (androidx.emoji2.text.e.b)target;
            // Returns early, without fetching, when loader.h is null under loader.d's lock.
            synchronized (loader.d) {
                if (loader.h == null) {
                    return;
                }
            }
            try {
                // Any non-zero result code becomes an exception; like every other failure below,
                // it goes to the catch, which reports it to loader.h.
                final FetchedFont fetchFonts = loader.d();
                final int resultCode = fetchFonts.resultCode;
                if (resultCode == 2) {
                    synchronized (loader.d) {
                    }
                }
                if (resultCode != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                }
                androidx.emoji2.text.g metadata;
                try {
                    ((TraceUtil.Api) null).beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Objects.requireNonNull(loader.c);
                    // Building the metadata needs both the typeface and the mapped font buffer; a
                    // null from either aborts with an exception.
                    Typeface buildTypeface = TypefaceHelper.impl.createFromFonts(loader.a, null, new FetchedFont[] { fetchFonts }, 0);
                    ByteBuffer byteBuffer = FontBuffers.map(loader.a, null, fetchFonts.uri);
                    if (byteBuffer == null || buildTypeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    try {
                        ((TraceUtil.Api) null).beginSection("EmojiCompat.MetadataRepo.create");
                        metadata = new androidx.emoji2.text.g(buildTypeface, androidx.emoji2.text.f.a(byteBuffer));
                    } catch (Throwable e) {
                        ((TraceUtil.Api) null).endSection();
                        throw e;
                    }
                    ((TraceUtil.Api) null).endSection();
                } catch (Throwable e) {
                    ((TraceUtil.Api) null).endSection();
                    throw e;
                }
                ((TraceUtil.Api) null).endSection();
                // loader.h is read again under the lock and receives the metadata through h.b only
                // if it is still set; loader.b() runs afterwards on both the success and the
                // failure path.
                synchronized (loader.d) {
                    final androidx.emoji2.text.b.h h = loader.h;
                    if (h != null) {
                        h.b(metadata);
                    }
                }
                loader.b();
            } catch (Throwable t) {
                synchronized (loader.d) {
                    final androidx.emoji2.text.b.h h2 = loader.h;
                    if (h2 != null) {
                        h2.a(t);
                    }
                }
                loader.b();
            }
            return;
        }
        case 3: {
            ConfigHolder config = (ConfigHolder) target;
            config.config.apply(config.name, config.items);
            return;
        }
        case 4: {
            // worker.k.a(null) is called only when worker.l holds a cancelled value; otherwise
            // nothing happens.
            final CoroutineWorker worker = (CoroutineWorker)target;
            if (worker.l.value instanceof ListenableFutureBase.Cancelled) {
                worker.k.a(null);
                return;
            }
            return;
        }
        case 5: {
            ((AdsLoader) target).stop();
            return;
        }
        case 6: {
            DashMediaSource.b((DashMediaSource) target);
            return;
        }
        case 7: {
            SsMediaSource.a((SsMediaSource) target);
            return;
        }
        case 8: {
            PlayerControlView.a((PlayerControlView) target);
            return;
        }
        case 9: {
            SphericalSurfaceView.b((SphericalSurfaceView) target);
            return;
        }
        // Kinds 10, 12 and 13 close the primitive stream they were given; kind 11 passes a stream
        // array to Streams.d, and kind 14 passes a reader to CharSource.a.
        case 10: {
            ((LongStream) target).close();
            return;
        }
        case 11: {
            Streams.d((Stream[]) target);
            return;
        }
        case 12: {
            ((DoubleStream) target).close();
            return;
        }
        case 13: {
            ((IntStream) target).close();
            return;
        }
        case 14: {
            CharSource.a((BufferedReader) target);
            return;
        }
        case 15: {
            com.journeyapps.barcodescanner.a captureActivityHandler = (com.journeyapps.barcodescanner.a) target;
            Objects.requireNonNull(captureActivityHandler);
            // Sets result code 0 on the handler's a_4, with a SCAN intent that carries TIMEOUT
            // true, then calls the handler's a().
            final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.putExtra("TIMEOUT", true);
            captureActivityHandler.a_4.setResult(0, intent);
            captureActivityHandler.a();
            return;
        }
        // Scrolls the chooser's list back to its first row.
        case 16: {
            ((ChooserActivity.ChooserItemHolder) target).chooserActivity.listView.setSelection(0);
            return;
        }
        case 17: {
            WebViewYouTubePlayer player = (WebViewYouTubePlayer) target;
            int n2 = WebViewYouTubePlayer.g;
            // Runs the page's playVideo JavaScript function inside the player WebView.
            player.loadUrl("javascript:playVideo()");
            return;
        }
        // Handles kind 18 by clearing the text of seekBar.l.
        default: {
            YouTubePlayerSeekBar seekBar = (YouTubePlayerSeekBar) target;
            int n3 = YouTubePlayerSeekBar.n;
            seekBar.l.setText("");
            return;
        }
        }
    }
}
