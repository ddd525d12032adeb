package app.support;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/**
 * This class represents an animated loading spinner (with dots) for use in an app.
 * It extends `ShapeContainerDrawable`, which holds and draws the child shapes.
 */
public class LoadingDotsDrawable extends ShapeContainerDrawable {

    /**
     * This method creates the individual dots for the spinner.
     * Each dot gets a specific delay to create the animation effect.
     *
     * @return An array of `AnimatedShape` objects, each representing a dot with a delay.
     */
    @Override
    public AnimatedShape[] createAnimators() {
        // Set the delays for each dot animation (in milliseconds).
        final int[] delays = new int[] {200, 300, 400, 100, 200, 300, 0, 100, 200};

        // The size must match the nine delays; adding dots without adding delays throws
        // ArrayIndexOutOfBoundsException.
        DotAnimation[] dots = new DotAnimation[9]; // One dot per cell of the 3x3 grid
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new DotAnimation(); // Create a new DotAnimation instance
            dots[i].delay = delays[i];        // Assign a delay for each dot animation
        }

        return dots; // Return the array of dot animations
    }

    /**
     * This method is called when the drawable's bounds change (such as during layout resizing).
     * It recalculates the positions of the dots so the spinner fits within the new bounds.
     *
     * @param bounds The new bounds of the drawable.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        // The parent runs first, so the children already exist when they are placed below.
        super.onBoundsChange(bounds);

        // Get the adjusted bounds for the dots.
        Rect boundsDot = toSquareBounds(bounds);

        // Calculate the width and height for each dot as 33% of the bounds width and height.
        int dotWidth = (int) (boundsDot.width() * 0.33f);
        // Each cell is a third of the square, cut down to whole pixels, so a 100 px square gives
        // 33 px cells and the grid ends 1 px short.
        int dotHeight = (int) (boundsDot.height() * 0.33f);

        // Position each dot in a 3x3 grid.
        for (int i = 0; i < getChildCount(); i++) {
            // Index order is row by row: index 4 gives col 1 and row 1, the middle cell.
            int col = i % 3;  // Determine the column of the dot (0, 1, or 2)
            int row = i / 3;  // Determine the row of the dot (0, 1, or 2)

            // Calculate the left and top positions for each dot, based on its column and row.
            int left = boundsDot.left + col * dotWidth;
            // Rows 0 to 2 begin at top, top + 33 and top + 66 for a 100 px square.
            int top = boundsDot.top + row * dotHeight;

            // Position the dot within the calculated bounds.
            getChildAt(i).setDrawBounds(left, top, left + dotWidth, top + dotHeight);
        }
    }

    /**
     * This inner class handles the animation for each dot in the loading spinner.
     * The animation shrinks the dot from full size to nothing and back to full size.
     */
    public class DotAnimation extends RectangleShape {

        /**
         * This method creates the animation for each dot.
         * The dot will shrink from full size to nothing, grow back, and remain at full size.
         *
         * @return A ValueAnimator that handles the scaling animation of a single dot.
         */
        @Override
        public ValueAnimator createAnimator() {
            // Define the keyframes for the animation. These are points in time during the animation.
            float[] keyframes = new float[] {0f, 0.35f, 0.7f, 1f};

            // Use the animation builder to create a scaling animation.
            ShapeAnimatorBuilder builder = new ShapeAnimatorBuilder(this);
            // Apply the scaling values to the keyframes (starting at full size, shrinking, and returning to full size).
            builder.addValues(keyframes, AnimatedShape.SCALE, new Float[] {1f, 0f, 1f, 1f});

            // Set the duration of the animation (1300 milliseconds).
            builder.duration = 1300;
            // Set the timing for the animation.
            builder.easeInOut(keyframes);
            // Build and return the animation.
            return builder.build();
        }
    }
}
