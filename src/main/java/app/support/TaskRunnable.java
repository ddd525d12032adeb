/*
 * Each constructor fixes kind to a value that goes with its two argument types and stores the
 * pair; run() casts target and payload back to those types and does that kind's work. The work
 * falls into a few groups: stamping view tags, cancelling or completing futures, sending an event
 * to every listener of a list or player, passing the pair to static helpers on library classes,
 * turning a barcode scan into a result intent, and sending a playback-rate call into a web view
 * player. The only state is the three final fields.
 */
package app.support;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.a$a;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Deferred action that runs one of several operations, selected by {@code kind}, on a target
 * object with an argument.
 */
public final class TaskRunnable implements Runnable {
  public final Object target;
  public final Object payload;
  /**
   * Set once by the constructor overload; run() trusts it when it casts target and payload, so the
   * two must match the types that overload takes.
   */
  public final int kind;

  public TaskRunnable(ForwardingTask target, Completer completer) {
    this.kind = 4;
    this.target = target;
    this.payload = completer;
  }

  public TaskRunnable(VoiceViewModel target, ListenableFuture future) {
    this.kind = 2;
    this.target = target;
    this.payload = future;
  }

  public TaskRunnable(ActionDispatcher.ActionTarget target, Typeface typeface) {
    this.kind = 1;
    this.target = target;
    this.payload = typeface;
  }

  public TaskRunnable(PlayerHolder target, PlayerState playerState) {
    this.kind = 15;
    this.target = target;
    this.payload = playerState;
  }

  public TaskRunnable(PlayerHolder target, String videoId) {
    this.kind = 16;
    this.target = target;
    this.payload = videoId;
  }

  public TaskRunnable(PlayerHolder target, VideoQuality playbackQuality) {
    this.kind = 17;
    this.target = target;
    this.payload = playbackQuality;
  }

  public TaskRunnable(PlayerHolder target, PlayerError playerError) {
    this.kind = 18;
    this.target = target;
    this.payload = playerError;
  }

  public TaskRunnable(PlayerHolder target, PlaybackRate playbackRate) {
    this.kind = 19;
    this.target = target;
    this.payload = playbackRate;
  }

  public TaskRunnable(WebViewYouTubePlayer target, PlaybackRate playbackRate) {
    this.kind = 20;
    this.target = target;
    this.payload = playbackRate;
  }

  public TaskRunnable(List target, ReceiverComponent cf) {
    this.kind = 3;
    this.target = target;
    this.payload = cf;
  }

  public TaskRunnable(a$a target, BarcodeScan result) {
    this.kind = 13;
    this.target = target;
    this.payload = result;
  }

  public TaskRunnable(VideoRendererEventListener.EventDispatcher target, Format config) {
    this.kind = 12;
    this.target = target;
    this.payload = config;
  }

  public TaskRunnable(VideoRendererEventListener.EventDispatcher target, Surface surface) {
    this.kind = 11;
    this.target = target;
    this.payload = surface;
  }

  public TaskRunnable(SphericalSurfaceView target, SurfaceTexture surfaceTexture) {
    this.kind = 10;
    this.target = target;
    this.payload = surfaceTexture;
  }

  public TaskRunnable(PlayerNotificationManager.BitmapCallback target, Bitmap bitmap) {
    this.kind = 9;
    this.target = target;
    this.payload = bitmap;
  }

  public TaskRunnable(DownloadHelper target, DownloadHelper.Callback callback) {
    this.kind = 8;
    this.target = target;
    this.payload = callback;
  }

  public TaskRunnable(DownloadHelper target, IOException iOException) {
    this.kind = 7;
    this.target = target;
    this.payload = iOException;
  }

  public TaskRunnable(AudioRendererEventListener.EventDispatcher target, Format config) {
    this.kind = 6;
    this.target = target;
    this.payload = config;
  }

  public TaskRunnable(JobInfoSchedulerService target, JobParameters params) {
    this.kind = 5;
    this.target = target;
    this.payload = params;
  }

  public TaskRunnable(androidx.constraintlayout.motion.widget.i motionTracker, View[] views) {
    this.kind = 0;
    this.target = motionTracker;
    this.payload = views;
  }

  @Override
  public final void run() {
    switch (kind) {
      // Each key is skipped when it is -1; otherwise every view gets a tag holding
      // System.nanoTime() under p, and has its tag under q cleared.
      case 0: {
        androidx.constraintlayout.motion.widget.i motionTracker = (androidx.constraintlayout.motion.widget.i) target;
        View[] views = (View[]) payload;
        if (motionTracker.p != -1) {
          for (View view : views) {
            view.setTag(motionTracker.p, Long.valueOf(System.nanoTime()));
          }
        }
        if (motionTracker.q != -1) {
          for (View view : views) {
            view.setTag(motionTracker.q, null);
          }
        }
        return;
      }
      case 1:
        ActionDispatcher.ActionTarget.dispatchTypeface((ActionDispatcher.ActionTarget) target, (Typeface) payload);
        return;
      case 2: {
        VoiceViewModel viewModel = (VoiceViewModel) target;
        Future future = (ListenableFuture) payload;
        // Cancels the given future, interrupting it, only if the view model's own future already
        // holds a cancelled value; otherwise nothing happens.
        if (viewModel.future.value instanceof BaseFuture.Cancelled) {
          future.cancel(true);
        }
        return;
      }
      case 3: {
        Iterable listeners = (List) target;
        ReceiverComponent component = (ReceiverComponent) payload;
        // Every listener in the list gets the component's current state, in list order.
        for (ComponentListener listener : (Iterable<ComponentListener>) listeners) {
          listener.onStateChanged(component.state);
        }
        return;
      }
      case 4: {
        ForwardingTask task = (ForwardingTask) target;
        Completer completer = (Completer) payload;
        // The supplier runs only when the task's future has not been cancelled; otherwise the
        // completer is cancelled without computing anything.
        if (!(task.future.value instanceof BaseFuture.Cancelled)) {
          completer.set(task.supplier.compute());
        } else {
          completer.cancel(true);
        }
        return;
      }
      // Cases 5 to 12 only hand the pair to a static helper on the target's class.
      case 5:
        JobInfoSchedulerService.a((JobInfoSchedulerService) target, (JobParameters) payload);
        return;
      case 6:
        AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) target, (Format) payload);
        return;
      case 7:
        DownloadHelper.c((DownloadHelper) target, (IOException) payload);
        return;
      case 8:
        DownloadHelper.d((DownloadHelper) target, (DownloadHelper.Callback) payload);
        return;
      case 9:
        PlayerNotificationManager.BitmapCallback.a((PlayerNotificationManager.BitmapCallback) target, (Bitmap) payload);
        return;
      case 10:
        SphericalSurfaceView.a((SphericalSurfaceView) target, (SurfaceTexture) payload);
        return;
      case 11:
        VideoRendererEventListener.EventDispatcher.e((VideoRendererEventListener.EventDispatcher) target,
            (Surface) payload);
        return;
      case 12:
        VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) target, (Format) payload);
        return;
      case 13: {
        com.journeyapps.barcodescanner.a manager = ((a$a) target).this$0;
        BarcodeScan scan = (BarcodeScan) payload;
        String imagePath = null;
        // The scan image is saved only when the scanner's d flag is set; otherwise no image path
        // extra is added.
        if (manager.d) {
          FrameData frame = scan.frame;
          RawImage image = frame.image;
          Rect rect = new Rect(0, 0, image.width, image.height);
          YuvImage yuvImage = new YuvImage((byte[]) image.data, frame.format, image.width, image.height, null);
          ByteArrayOutputStream stream = new ByteArrayOutputStream();
          // The YUV frame is compressed to JPEG at quality 90 so that BitmapFactory can decode it.
          yuvImage.compressToJpeg(rect, 90, stream);
          byte[] jpeg = stream.toByteArray();
          BitmapFactory.Options options = new BitmapFactory.Options();
          // Decodes at half width and half height, so a 1280x720 frame becomes 640x360.
          options.inSampleSize = 2;
          Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
          // The rotation is applied only when it is non-zero, which saves copying the bitmap.
          if (frame.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(frame.rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                false);
          }
          // The bitmap is written to a temp file in the cache directory at quality 100; on an
          // IOException imagePath stays null, and the intent simply carries no image path.
          try {
            File file = File.createTempFile("barcodeimage", ".jpg", manager.a_4.getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            imagePath = file.getAbsolutePath();
          } catch (IOException e) {
            e.toString();
          }
        }
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addFlags(524288);
        intent.putExtra("SCAN_RESULT", scan.toString());
        // The raw result supplies the format, while SCAN_RESULT takes the scan's own toString.
        intent.putExtra("SCAN_RESULT_FORMAT", scan.rawResult.getBarcodeFormat().toString());
        byte[] rawBytes = scan.rawResult.getRawBytes();
        // Null or empty raw bytes are left out rather than put in as an empty extra.
        if (rawBytes != null && rawBytes.length > 0) {
          intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
        }
        Map resultMetadata = scan.rawResult.getResultMetadata();
        // Each metadata entry is added only when it is present.
        if (resultMetadata != null) {
          ResultMetadataType type = ResultMetadataType.UPC_EAN_EXTENSION;
          if (resultMetadata.containsKey(type)) {
            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(type).toString());
          }
          Number orientation = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
          if (orientation != null) {
            intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
          }
          String errorCorrectionLevel = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
          if (errorCorrectionLevel != null) {
            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
          }
          Iterable segments = (Iterable) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
          if (segments != null) {
            // Segments are numbered from 0 in iteration order, so two segments give
            // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
            int segmentIndex = 0;
            for (byte[] segment : (Iterable<byte[]>) segments) {
              intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
              segmentIndex++;
            }
          }
        }
        if (imagePath != null) {
          intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
        }
        // The result goes on a_4 with code -1, and only after that is a() called.
        manager.a_4.setResult(-1, intent);
        manager.a();
        return;
      }
      case 15: {
        PlayerHolder holder = (PlayerHolder) target;
        PlayerState playerState = (PlayerState) payload;
        // Cases 15 to 19 follow one pattern: every listener registered on the player gets the
        // event, together with the player's instance.
        for (PlayerListener listener : holder.player.getListeners()) {
          listener.onStateChange(holder.player.getInstance(), playerState);
        }
        return;
      }
      case 16: {
        PlayerHolder holder = (PlayerHolder) target;
        String videoId = (String) payload;
        for (PlayerListener listener : holder.player.getListeners()) {
          listener.onVideoId(holder.player.getInstance(), videoId);
        }
        return;
      }
      case 17: {
        PlayerHolder holder = (PlayerHolder) target;
        VideoQuality playbackQuality = (VideoQuality) payload;
        for (PlayerListener listener : holder.player.getListeners()) {
          listener.onPlaybackQualityChange(holder.player.getInstance(), playbackQuality);
        }
        return;
      }
      case 18: {
        PlayerHolder holder = (PlayerHolder) target;
        PlayerError playerError = (PlayerError) payload;
        for (PlayerListener listener : holder.player.getListeners()) {
          listener.onError(holder.player.getInstance(), playerError);
        }
        return;
      }
      case 19: {
        PlayerHolder holder = (PlayerHolder) target;
        PlaybackRate playbackRate = (PlaybackRate) payload;
        for (PlayerListener listener : holder.player.getListeners()) {
          listener.onPlaybackRateChange(holder.player.getInstance(), playbackRate);
        }
        return;
      }
      // Kind 20 lands here: the rate is turned into a number and sent to the page as a
      // setPlaybackRate call.
      default: {
        WebView player = (WebViewYouTubePlayer) target;
        PlaybackRate playbackRate = (PlaybackRate) payload;
        StringBuilder builder = new StringBuilder().append("javascript:setPlaybackRate(");
        float speed = 1.0F;
        // Ordinals 0 and 3 keep 1.0; for example ordinal 4 gives the URL
        // javascript:setPlaybackRate(1.5).
        switch (playbackRate.ordinal()) {
          case 0:
          case 3:
            break;
          case 1:
            speed = 0.25F;
            break;
          case 2:
            speed = 0.5F;
            break;
          case 4:
            speed = 1.5F;
            break;
          case 5:
            speed = 2.0F;
            break;
          default:
            // Any ordinal without a mapped speed throws before anything is loaded.
            throw new UnhandledCaseException(1);
        }
        player.loadUrl(builder.append(speed).append(')').toString());
        return;
      }
    }
  }
}
