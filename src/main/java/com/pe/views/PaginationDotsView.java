/*
 * Shows page-indicator dots for a list of items and moves the highlight as callers report
 * positions. setup or resetSize builds the dots, then scrollToDot and resetDotsAfterRemovingItem
 * select one, sharing lastPosition and parentArrayRealSize as item-space state. Five items or
 * fewer get one dot each and are simply recoloured. Above five, a window of seven dots is kept and
 * sized from the state arrays; moving through the middle slides the container one dot width, then
 * moves a dot from one end to the other. Each PaginationDot shows one of three size views and
 * tints them by selection.
 */
package com.pe.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pe.R;

@SuppressLint("NonConstantResourceId")
public class PaginationDotsView extends LinearLayout {


//------------------------
// CONSTANTS
//------------------------

    private static final short MAX_VISIBLE_DOTS = 5;
    private static final int SCROLL_DIRECTION_SWIPE_LEFT_TO_RIGHT = -1;
    private static final int SCROLL_DIRECTION_SWIPE_RIGHT_TO_LEFT = 1;
    private static final int SWIPE_ANIMATION_DURATION = 200;
    /**
     * Each state array holds one size per child of the seven-dot window, indexed like the
     * children. This one, for positions 0 to 2, keeps the first four dots full size and shrinks
     * those to the right.
     */
    private static final DOT_SIZES[] STATE_1_2_3_OF_X = {
            DOT_SIZES.NORMAL, DOT_SIZES.NORMAL, DOT_SIZES.NORMAL, DOT_SIZES.NORMAL, DOT_SIZES.MEDIUM, DOT_SIZES.SMALL, DOT_SIZES.SMALL
    };
    private static final DOT_SIZES[] STATE_4_OF_X = {
            DOT_SIZES.MEDIUM, DOT_SIZES.MEDIUM, DOT_SIZES.NORMAL, DOT_SIZES.NORMAL, DOT_SIZES.MEDIUM, DOT_SIZES.SMALL, DOT_SIZES.SMALL
    };
    /**
     * For positions from 4 up to three before the end: the centre dot, index 3, is full size and
     * the sizes fall off on both sides.
     */
    private static final DOT_SIZES[] STATE_5_OR_MORE = {
            DOT_SIZES.SMALL, DOT_SIZES.SMALL, DOT_SIZES.MEDIUM, DOT_SIZES.NORMAL, DOT_SIZES.MEDIUM, DOT_SIZES.SMALL, DOT_SIZES.SMALL
    };
    private static final DOT_SIZES[] STATE_2_FROM_END = {
            DOT_SIZES.SMALL, DOT_SIZES.SMALL, DOT_SIZES.MEDIUM, DOT_SIZES.NORMAL, DOT_SIZES.NORMAL, DOT_SIZES.MEDIUM, DOT_SIZES.MEDIUM
    };
    private static final DOT_SIZES[] STATE_END = {
            DOT_SIZES.SMALL, DOT_SIZES.SMALL, DOT_SIZES.MEDIUM, DOT_SIZES.NORMAL, DOT_SIZES.NORMAL, DOT_SIZES.NORMAL, DOT_SIZES.NORMAL
    };
//------------------------
// STATE VARIABLES
//------------------------

    @BindView(R.id.view_dots_container)
    ViewGroup dotsContainer;
    /**
     * Item index, not dot index, of the last selection; runAnimation compares it with the next
     * position to pick a direction.
     */
    private int lastPosition = 0;
    /**
     * Number of items represented, which can exceed the child count because the window is capped
     * at seven dots.
     */
    private int parentArrayRealSize = 0;

    public PaginationDotsView(Context context) {
        this(context, null);
    }

    public PaginationDotsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaginationDotsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The end checks come first, so with six items position 4 takes STATE_2_FROM_END rather than
     * STATE_5_OR_MORE, while position 3 still takes STATE_4_OF_X.
     */
    private void applyStates(int position) {
        if (position == (parentArrayRealSize - 2)) { // [... x x(x) x x]
            applyStates(STATE_2_FROM_END);
        } else if (position == parentArrayRealSize - 1) { // [... x x x(x)]
            applyStates(STATE_END);
        } else if (position == 0 || position == 1 || position == 2) { // [(x) x x x...]
            applyStates(STATE_1_2_3_OF_X);
        } else if (position == 3) { // [x x x(x) x...]
            applyStates(STATE_4_OF_X);
        } else { // [x x (x) x x ...]
            applyStates(STATE_5_OR_MORE);
        }
    }

    /**
     * Gives child i the size states[i] and casts each child to PaginationDot; more than seven
     * children would run past the arrays.
     */
    private void applyStates(DOT_SIZES[] states) {
        for (int i = 0; i < dotsContainer.getChildCount(); i++)
            ((PaginationDot) dotsContainer.getChildAt(i)).setSize(states[i]);
    }

    private int getSelectedDotPosition() {
        for (int i = 0; i < dotsContainer.getChildCount(); i++)
            if (dotsContainer.getChildAt(i).isSelected())
                return i;
        return -1;
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_pagination_dots, this);
        ButterKnife.bind(this);
    }

    /**
     * Runs as the end action of the slide in runAnimation, with scrollDirection being the slide's
     * direction. Adding a dot at one end and removing one at the other keeps the count at seven,
     * and the zero-duration move by the opposite offset undoes the slide. Example: direction 1
     * with dots 24 px wide: the container slid +24, gains a dot at index 0, loses the last one,
     * then moves -24.
     */
    private void rearrangeDots(int nextPosition, int scrollDirection) {
        // Shift the dots by one, move the container back and update the dot sizes.
        int dotOffset = dotsContainer.getChildAt(0).getWidth();

        if (scrollDirection == SCROLL_DIRECTION_SWIPE_RIGHT_TO_LEFT) {
            // Add first
            dotsContainer.addView(new PaginationDot(getContext()), 0);

            // Remove last
            dotsContainer.removeViewAt(dotsContainer.getChildCount() - 1);
            // Translate left
            dotOffset *= SCROLL_DIRECTION_SWIPE_LEFT_TO_RIGHT;
        }
        else {
            // Add last
            dotsContainer.addView(new PaginationDot(getContext()));

            // Remove first
            dotsContainer.removeViewAt(0);
            // Translate right
            dotOffset *= SCROLL_DIRECTION_SWIPE_RIGHT_TO_LEFT;
        }

        applyStates(nextPosition);
        dotsContainer.animate().xBy(dotOffset).setDuration(0);
    }

    private void resetAllDotsColors() {
        for (int i = 0; i < dotsContainer.getChildCount(); i++)
            ((PaginationDot) dotsContainer.getChildAt(i)).setSelected(false);
    }

    private void runAnimation(int currentPosition, int nextPosition) {
        int size = dotsContainer.getChildCount() / 2;
        int direction = nextPosition > currentPosition ? 1 : -1;
        // Near the start nothing slides: the spare dot at index 0 puts item p on dot p + 1, so
        // moving forward to 2 selects dot 3. Moving back to 2 slides instead and ends on the
        // centre dot, which is also dot 3.
        boolean simpleAnimation = (direction == -1 && nextPosition <= 1) ||
                (direction == 1 && nextPosition <= 2);

        // Do simple animation: just change the colors on the dots.
        if (simpleAnimation) {
            int selString = nextPosition + 1;
            resetAllDotsColors();
            dotsContainer.getChildAt(selString).setSelected(true);
            applyStates(nextPosition);
            return;
        }

        // Near the end nothing slides either; going back, this starts one item earlier than going
        // forward, at three before the end.
        boolean useSimpleAnimation = (direction == 1 && nextPosition >= parentArrayRealSize - 2) ||
                (direction == -1 && nextPosition >= parentArrayRealSize - 3);


        // Do simple animation: just change the colors on the dots.
        if (useSimpleAnimation) {
            // Counts from the end of the window: with 10 items, item 9 gives 6 - 1 = 5, item 8
            // gives 4 and item 7 gives 3, leaving one spare dot on the right.
            int divide = 6 - (parentArrayRealSize - nextPosition);
            resetAllDotsColors();
            dotsContainer.getChildAt(divide).setSelected(true);
            applyStates(nextPosition);
            return;
        }

        PaginationDotsView s = this;
        int i = direction;

        // Slides the container one dot width in the given direction over SWIPE_ANIMATION_DURATION.
        // Only when the slide ends are the dots swapped and resized and the centre one selected.
        dotsContainer.animate().xBy(dotsContainer.getChildAt(0).getWidth() * i).setDuration(SWIPE_ANIMATION_DURATION).withEndAction(() -> {
            s.rearrangeDots(nextPosition, i);
            s.resetAllDotsColors();
            s.dotsContainer.getChildAt(size).setSelected(true);
        });
    }

    /**
     * With five items or fewer each item has its own dot, so the item index serves as the child
     * index.
     */
    private void runSimpleAnimation(int nextPosition) {
        resetAllDotsColors();
        dotsContainer.getChildAt(nextPosition).setSelected(true);
    }

    /**
     * Removes and recreates every dot, which also drops any selection, and leaves lastPosition
     * unchanged. One item or none hides the container and keeps the old children.
     */
    private void setupDotsArray(int size) {
        parentArrayRealSize = size;
        if (size <= 1) {
            dotsContainer.setVisibility(View.GONE);
            return;
        }
        dotsContainer.setVisibility(View.VISIBLE);
        int visibleDotsSize = size > MAX_VISIBLE_DOTS ? 7 : size;

        dotsContainer.removeAllViews();
        for (int i = 0; i < visibleDotsSize; i++) {
            PaginationDot dot = new PaginationDot(getContext());
            dotsContainer.addView(dot);
        }
        if (parentArrayRealSize > MAX_VISIBLE_DOTS)
            applyStates(STATE_1_2_3_OF_X);
    }

    /**
     * Called after an item is removed, with the position to show. The count drops first, and a
     * position past the new end moves back one: five items become four and position 4 becomes 3.
     * At five or fewer the dots are rebuilt and selected directly; above that the existing window
     * animates from lastPosition.
     */
    public void resetDotsAfterRemovingItem(int nextPosition) {
        parentArrayRealSize--;

        if (parentArrayRealSize <= 1) {
            dotsContainer.setVisibility(View.GONE);
            return;
        } else {
            if (nextPosition >= parentArrayRealSize) {
                nextPosition--;
            }
            if (parentArrayRealSize <= 5) {
                dotsContainer.removeAllViews();
                for (int i = 0; i < parentArrayRealSize; i++) {
                    PaginationDot dot = new PaginationDot(getContext());
                    dotsContainer.addView(dot);
                }
                runSimpleAnimation(nextPosition);
            } else {
                runAnimation(lastPosition, nextPosition);
            }
        }
        lastPosition = nextPosition;
    }

    /**
     * Rebuilds for a new count and reselects the remembered item. Above five items runAnimation
     * gets equal positions and so takes direction -1. With 10 items, position 5 slides the fresh
     * window left and back, then selects the centre dot, while positions 0 and 1 and 7 to 9 are
     * recoloured in place.
     */
    public void resetSize(int size) {
        // lastPosition is the item position, which stays valid whichever layout is built.
        int nextPosition = lastPosition;

        setupDotsArray(size);

        if (parentArrayRealSize <= 5) {
            runSimpleAnimation(nextPosition);
        } else {
            runAnimation(lastPosition, nextPosition);
        }
    }

    /**
     * Unchanged or out-of-range positions return before lastPosition is updated; the child count,
     * not the item count, picks the path.
     */
    public void scrollToDot(int nextPosition) {
        if (lastPosition == nextPosition) { // Don't animate.
            return;
        } else if (nextPosition < 0 || nextPosition >= parentArrayRealSize) { // Don't animate.
            return;
        } else if (dotsContainer.getChildCount() <= MAX_VISIBLE_DOTS) {
            runSimpleAnimation(nextPosition);
        } else {
            runAnimation(lastPosition, nextPosition);
        }
        lastPosition = nextPosition;
    }

    /**
     * Starts at item 0. Above five items that item sits on dot index 1, after the spare dot,
     * matching the nextPosition + 1 mapping in runAnimation; one item or none only hides the
     * container.
     */
    public void setup(int size) {
        lastPosition = 0;
        parentArrayRealSize = size;
        if (size <= 1) {
            dotsContainer.setVisibility(View.GONE);
            return;
        }

        setupDotsArray(size);

        int selectedItemIndex = (size <= 5 ? 0 : 1);
        dotsContainer.getChildAt(selectedItemIndex).setSelected(true);
    }

    enum DOT_SIZES {
        /**
         * Normal dot
         */
        NORMAL,
        /**
         * Medium scale dot
         */
        MEDIUM,
        /**
         * Minimum scale dot
         */
        SMALL
    }

    static class PaginationDot extends FrameLayout {

        /**
         * The different sizes that a dot can have.
         */
        @BindView(R.id.view_dot)
        View viewDot;
        @BindView(R.id.view_dot_medium)
        View viewDotMedium;
        @BindView(R.id.view_dot_small)
        View viewDotSmall;

        public PaginationDot(Context context) {
            this(context, null);
        }

        public PaginationDot(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public PaginationDot(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            View.inflate(getContext(), R.layout.item_view_pagination_dot, this);
            ButterKnife.bind(this);
        }

        /**
         * A ColorStateList with one empty state set matches every state. All three views get the
         * colour, so a hidden variant already matches when setSize shows it.
         */
        public void setColor(int color) {
            ViewCompat.setBackgroundTintList(viewDot, new ColorStateList(new int[][]{new int[0]}, new int[]{color}));
            ViewCompat.setBackgroundTintList(viewDotMedium, new ColorStateList(new int[][]{new int[0]}, new int[]{color}));
            ViewCompat.setBackgroundTintList(viewDotSmall, new ColorStateList(new int[][]{new int[0]}, new int[]{color}));
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            setColor(isSelected() ?
                    ContextCompat.getColor(getContext(), R.color.text_quaternary) :
                    ContextCompat.getColor(getContext(), R.color.text_quaternary_50));
        }

        /**
         * Hides all three views before showing one, so exactly one is visible; NORMAL uses the
         * default branch.
         */
        public void setSize(DOT_SIZES size) {
            viewDotMedium.setVisibility(GONE);
            viewDotSmall.setVisibility(GONE);
            viewDot.setVisibility(GONE);

            switch (size) {
                case MEDIUM: {
                    viewDotMedium.setVisibility(VISIBLE);
                    break;
                }
                case SMALL: {
                    viewDotSmall.setVisibility(VISIBLE);
                    break;
                }
                default: {
                    viewDot.setVisibility(VISIBLE);
                    break;
                }
            }
        }
    }
}
