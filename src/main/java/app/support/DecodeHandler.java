/*
 * Decodes barcodes from camera preview frames in a message loop. decodeCallback takes a
 * zxing_decode request, rotates the frame, crops it to framingRect, and decodes the crop with the
 * MultiDecoder's reader. It then sends success or failure, plus any points found, to
 * resultHandler. After each attempt it calls requestPreviewFrame, which posts a CameraRunnable to
 * the camera host's handler, so frames are handled one after another. previewCallback turns a
 * preview error into a zxing_preview_failed message on handler, which also requests a new frame,
 * but only while previewActive is set under stateLock.
 */
package app.support;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.R;

import java.util.ArrayList;
import java.util.List;

public class DecodeHandler {

    public MultiDecoder decoder;// decodes barcodes from preview frames
    public Handler resultHandler;// receives decode results
    public HandlerThread handlerThread;
    public CameraHost cameraManager;// gives access to camera
    /**
     * Region of the rotated frame to decode, in that frame's pixel coordinates; a null value means
     * no decode is attempted.
     */
    public Rect framingRect;
    public boolean previewActive = false;
    public Handler handler;// handler of the decode thread

    /**
     * previewCallback reads previewActive only while holding this lock.
     */
    public final Object stateLock = new Object();

    public DecodeHandler(CameraHost cameraManager, MultiDecoder decoder, Handler resultHandler) {
        SetUtilsBase.checkMainThread();
        this.cameraManager = cameraManager;
        this.decoder = decoder;
        this.resultHandler = resultHandler;
    }

    public final Handler.Callback decodeCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            Result rawResult = null;
            if (message.what == R.id.zxing_decode) {
                DecodeRequest messageRequest = (DecodeRequest) message.obj;
                long start = System.currentTimeMillis();

                // Replaces any crop the request carried with the current framingRect, so a null
                // framingRect skips decoding and reports a failure.
                messageRequest.cropRect = framingRect;

                PlanarYUVLuminanceSource source = null;
                if (messageRequest.cropRect != null) {
                    // rotate the preview frame by the request's rotation
                    PlanarImage request = messageRequest.image;
                    int rotation = messageRequest.rotation;
                    // Clockwise quarter turn: each source column, read bottom to top, becomes an
                    // output row, so a W x H frame becomes H x W; a 2x2 frame [a b / c d] becomes
                    // [c a / d b].
                    if (rotation == 90) {
                        byte[] data = (byte[]) request.data;
                        int imageWidth = request.width;
                        int imageHeight = request.height;
                        byte[] rotated = new byte[imageWidth * imageHeight];
                        int index = 0;
                        for (int x = 0; x < imageWidth; x++) {
                            for (int y = imageHeight - 1; y >= 0; y--) {
                                rotated[index] = data[y * imageWidth + x];
                                index++;
                            }
                        }
                        request = new PlanarImage(rotated, request.height, request.width);
                    } else if (rotation == 180) {
                        byte[] data = (byte[]) request.data;
                        int size = request.width * request.height;
                        byte[] rotated = new byte[size];
                        int index = size - 1;
                        for (int i = 0; i < size; i++) {
                            rotated[index] = data[i];
                            index--;
                        }
                        request = new PlanarImage(rotated, request.width, request.height);
                    } else if (rotation == 270) {
                        byte[] data = (byte[]) request.data;
                        int imageWidth = request.width;
                        int imageHeight = request.height;
                        int size = imageWidth * imageHeight;
                        byte[] rotated = new byte[size];
                        int index = size - 1;
                        for (int x = 0; x < imageWidth; x++) {
                            for (int y = imageHeight - 1; y >= 0; y--) {
                                rotated[index] = data[y * imageWidth + x];
                                index--;
                            }
                        }
                        request = new PlanarImage(rotated, request.height, request.width);
                    }
                    // Rotations other than 90, 180 and 270, including 0, leave the frame as is.
                    // The crop copies width bytes per row and steps offset by the full frame
                    // width, so the rectangle must lie inside the rotated frame or arraycopy
                    // throws.
                    int width = messageRequest.cropRect.width() / 1;
                    int height = messageRequest.cropRect.height() / 1;
                    int top = messageRequest.cropRect.top;
                    byte[] cropped = new byte[width * height];
                    int offset = top * request.width + messageRequest.cropRect.left;
                    for (int y = 0; y < height; y++) {
                        System.arraycopy((byte[]) request.data, offset, cropped, y * width, width);
                        offset += request.width;
                    }

                    // The source covers exactly the cropped bytes, with zero offset and no
                    // horizontal reversal.
                    source = new PlanarYUVLuminanceSource(cropped, width, height, 0, 0, width, height, false);
                }

                if (source != null) {
                    MultiDecoder decoder = DecodeHandler.this.decoder;
                    BinaryBitmap bitmap = decoder.createBitmap(source);
                    // Points left from an earlier frame are dropped before this attempt.
                    decoder.points.clear();
                    try {
                        Reader reader = decoder.reader;
                        // decodeWithState reuses the MultiFormatReader's configured state instead
                        // of setting it up per call; any exception during decoding counts as no
                        // result.
                        rawResult = reader instanceof MultiFormatReader ? ((MultiFormatReader) reader).decodeWithState(bitmap) : reader.decode(bitmap);
                    } catch (Exception e) {
                        //no results
                    } finally {
                        // The reader is reset after every attempt, whether or not it succeeded.
                        decoder.reader.reset();
                    }
                }

                if (rawResult != null) {
                    long end = System.currentTimeMillis();
                    Handler handler = resultHandler;
                    if (handler != null) {
                        // The success message carries the result together with the request that
                        // produced it; with no resultHandler the result is dropped.
                        DecodeResult decodeResult = new DecodeResult(rawResult, messageRequest);
                        Message backToMain = Message.obtain(handler, R.id.zxing_decode_succeeded, decodeResult);

                        Bundle bundle = new Bundle();
                        backToMain.setData(bundle);
                        backToMain.sendToTarget();
                    }
                } else {
                    final Handler failHandler = resultHandler;
                    if (failHandler != null) {
                        Message failMessage = Message.obtain(failHandler, R.id.zxing_decode_failed);
                        failMessage.sendToTarget();
                    }
                }

                // Points are reported even after a failed decode, as long as a crop was applied.
                // Each point is shifted back by the crop origin into frame coordinates. For
                // mirrored frames it is then flipped against the request image width: x=10 with
                // left=100 becomes 110, then 640-110=530 for a 640-wide image.
                if (resultHandler != null && messageRequest.cropRect != null) {
                    List<ResultPoint> points = new ArrayList<>(decoder.points);
                    List<ResultPoint> scaledPoints = new ArrayList<>(points.size());

                    for (ResultPoint point : points) {
                        float x = point.getX();
                        float y = point.getY();

                        x = 1 * x + messageRequest.cropRect.left;
                        y = 1 * y + messageRequest.cropRect.top;

                        if (messageRequest.mirrored) {
                            x = messageRequest.image.width - x;
                        }

                        scaledPoints.add(new ResultPoint(x, y));
                    }

                    Message resultPointsMessage = Message.obtain(resultHandler, R.id.zxing_possible_result_points, scaledPoints);
                    resultPointsMessage.sendToTarget();
                }
                // Requesting the next frame after every decode message keeps the
                // one-frame-at-a-time loop running.
                requestPreviewFrame();
            } else if (message.what == R.id.zxing_preview_failed) {
                requestPreviewFrame();
            }

            return true;
        }
    };

    /**
     * Posts a CameraRunnable carrying previewCallback to the camera host's handler; cameraManager
     * and its handler must be non-null.
     */
    public final void requestPreviewFrame() {
        CameraHost cameraHost = cameraManager;
        ErrorCallback callback = previewCallback;
        cameraHost.handler.post(new CameraRunnable(cameraHost, callback, 0));
    }

    public final ErrorCallback previewCallback = new ErrorCallback() {
        @Override
        public void onError(Exception e) {
            // A preview error becomes zxing_preview_failed on the decode handler, which requests
            // another frame. Once previewActive is false the error is ignored, and no new frame is
            // requested from here.
            synchronized (stateLock) {
                if (previewActive) {
                    handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
                }
            }
        }
    };

}
