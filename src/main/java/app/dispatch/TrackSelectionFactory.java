/*
 * Implements two unrelated callbacks on four untyped fields whose meaning depends on the method
 * that runs. For track selection the fields are the parameters, a preferred language, per-group
 * maximum pixel counts and an optional display size. From these it finds the smallest track that
 * still fills the viewport and flags each track at or below that size as suitable. For a session
 * command the fields are the session, controller, extras and a result receiver, which is notified
 * when the command's future completes.
 */
package app.dispatch;

import A0.n_2;
import A0.s_2;
import A0.u_2;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;

import f5.F_2;
import f5.I_2;
import f5.a0_2;

import k0.e0_2;

import p1.L0_2;
import p1.M0;
import p1.t0_2;
import p1.t1_2;

// Holds either the inputs for building video track infos or the target of a session command's result.
public final class TrackSelectionFactory implements s_2, L0_2 {
    public final Object format, mimeType;
    public final Cloneable maxSize;
    public final Parcelable displaySize;
    public TrackSelectionFactory(Object format, Object mimeType, Cloneable maxSize, Parcelable displaySize) {
        this.format = format; this.mimeType = mimeType; this.maxSize = maxSize; this.displaySize = displaySize;
    }
    @Override
    public a0_2 a(int groupIndex, e0_2 trackGroups, int[] formatSupport) {
        n_2 params = (n_2) this.format;
        String preferredLanguage =(String) this.mimeType;
        int[] maxVideoPixelsPerGroup = (int[]) this.maxSize;
        Point viewportSizeFromDisplay = (Point) this.displaySize;
        // groupIndex must be a valid index into the per-group array.
        int maxVideoPixels = maxVideoPixelsPerGroup[groupIndex];
        // A non-null display size replaces the viewport taken from the parameters.
        int viewportWidth = viewportSizeFromDisplay != null ? viewportSizeFromDisplay.x : params.viewportWidth;
        int viewportHeight = viewportSizeFromDisplay != null ? viewportSizeFromDisplay.y : params.viewportHeight;
        int maxVideoPixelsToRetain = Integer.MAX_VALUE;
        // If either viewport side is Integer.MAX_VALUE, no cap is computed and every track counts
        // as suitable.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
          maxVideoPixelsToRetain = Integer.MAX_VALUE;
          for (int i = 0; i < trackGroups.a; i++) {
            k0.o_2 format = trackGroups.d[i];
            int videoWidth = format.width;
            int videoHeight = format.height;
            if (videoWidth > 0 && videoHeight > 0) {
              // Viewport may be rotated to match the video's orientation.
              Point viewportSize =
                  params.viewportOrientationMayChange
                          && (videoWidth > videoHeight) != (viewportWidth > viewportHeight)
                      ? new Point(viewportHeight, viewportWidth)
                      : new Point(viewportWidth, viewportHeight);
              Point maxVideoSizeInViewport;
              // Comparing cross products finds the limiting side without dividing: a 1920x1080
              // video in a 1000x1000 viewport gives 1,920,000 >= 1,080,000, so the width is pinned
              // to 1000.
              if (videoWidth * viewportSize.y >= videoHeight * viewportSize.x) {
                maxVideoSizeInViewport =
                    new Point(
                        viewportSize.x,
                        n0.w_2.e(videoHeight * viewportSize.x, videoWidth));
              } else {
                maxVideoSizeInViewport =
                    new Point(
                        n0.w_2.e(videoWidth * viewportSize.y, videoHeight),
                        viewportSize.y);
              }
              int videoPixels = format.width * videoHeight;

              // A track qualifies only if both sides reach 98% of the fitted size, for example at
              // least 1254 when the fitted width is 1280. The smallest qualifying pixel count
              // becomes the cap.
              if (format.width >= (int) (maxVideoSizeInViewport.x * 0.98f)
                  && format.height >= (int) (maxVideoSizeInViewport.y * 0.98f)) {
                if (videoPixels < maxVideoPixelsToRetain) {
                  maxVideoPixelsToRetain = videoPixels;
                }
              }
            }
          }
        } else {
         maxVideoPixelsToRetain = Integer.MAX_VALUE;
        }
        F_2 trackSelections = I_2.i();
        for (int i = 0; i < trackGroups.a; i++) {
          k0.o_2 format = trackGroups.d[i];
          // Tracks with an unknown side of -1 are unsuitable unless no cap was set.
          boolean isSuitableForViewport =
              maxVideoPixelsToRetain == Integer.MAX_VALUE
                  || (format.width != -1
                      && format.height != -1
                      && format.width * format.height <= maxVideoPixelsToRetain);
    
          trackSelections.a(
              new  u_2(
                  groupIndex,
                  trackGroups,
                  i,
                  params,
                  formatSupport[i],
                  preferredLanguage,
                  maxVideoPixels,
                  isSuitableForViewport));
        }
        return trackSelections.g();
        
               
        
      
    }
    @Override
    public void m(t0_2 r) {
    M0 m = (M0) this.format;
        t1_2 controller = (t1_2) this.mimeType;
        Bundle extras = (Bundle) this.maxSize;
        ResultReceiver cb = (ResultReceiver) this.displaySize;
    // Null extras are replaced with Bundle.EMPTY, so the session always receives a bundle.
    j5.x_2 future = m.g.n(r, controller, extras != null ? extras : Bundle.EMPTY);
    // A completion listener is attached only when there is a receiver to notify, and it runs on
    // j5.q_2.INSTANCE.
    if (cb!=null){
        ((j5.u_2) future).c(new e8.d_2(29, future, cb), j5.q_2.INSTANCE);
    }
    }
}
