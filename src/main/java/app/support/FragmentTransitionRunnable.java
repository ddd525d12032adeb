/*
 * Deferred setup for a fragment's enter and shared-element transitions, with references captured
 * at construction. When run, it sets the enter transition's epicenter and appends the views
 * returned by the fragment helper to exitingViews. It then passes sharedElements and a one-item
 * list holding sharedView to addTargets, and finally reduces sharedElements to just sharedView.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FragmentTransitionRunnable implements Runnable {
   public final Object enterTransition;
   /**
    * The lists are stored by reference, so run changes the creator's exitingViews and
    * sharedElements.
    */
   public final ArrayList enteringViews;
   public final ArrayList exitingViews;
   public final Fragment fragment;
   public final ArrayList sharedElements;
   public final View sharedView;
   public final Object sharedTransition;
   public final FragmentTransitionImpl transitionImpl;

   public FragmentTransitionRunnable(Object enterTransition, FragmentTransitionImpl transitionImpl, View sharedView, Fragment fragment, ArrayList enteringViews, ArrayList exitingViews, ArrayList sharedElements, Object sharedTransition) {
      this.enterTransition = enterTransition;
      this.transitionImpl = transitionImpl;
      this.sharedView = sharedView;
      this.fragment = fragment;
      this.enteringViews = enteringViews;
      this.exitingViews = exitingViews;
      this.sharedElements = sharedElements;
      this.sharedTransition = sharedTransition;
   }

   public void run() {
      Object transition = this.enterTransition;
      // A null enter transition skips both the epicenter call and collecting entering views.
      if (transition != null) {
         this.transitionImpl.setEpicenterView(transition, this.sharedView);
         ArrayList<View> views = androidx.fragment.app.z.h(this.transitionImpl, this.enterTransition, this.fragment, this.enteringViews, this.sharedView);
         this.exitingViews.addAll(views);
      }

      if (this.sharedElements != null) {
         Object shared = this.sharedTransition;
         if (shared != null) {
            ArrayList<View> targets = new ArrayList<>();
            targets.add(this.sharedView);
            this.transitionImpl.addTargets(shared, this.sharedElements, targets);
         }

         // Emptied only after addTargets has seen the old contents, and only when the list is
         // non-null.
         this.sharedElements.clear();
         this.sharedElements.add(this.sharedView);
      }
   }
}
