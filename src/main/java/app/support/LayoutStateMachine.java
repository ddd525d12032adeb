/*
 * Reads an XML resource of states, size-dependent variants and constraint sets, then switches a
 * ConstraintLayout between them as its state or size changes. The constructor walks the parser
 * once, filling states by id and constraintSets by a parsed id, and each State collects the
 * Variant tags that follow it. updateState picks, for a state and a width and height, the first
 * variant whose bounds accept that size, or else the state's default set, and passes the chosen
 * ConstraintSet to the layout. currentStateId and currentVariantIndex keep the last choice between
 * calls, so a repeat call whose size still fits does nothing.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LayoutStateMachine {
    public final ConstraintLayout layout;
    /**
     * Keyed by each state's resolved id; a later State with the same id replaces the earlier one.
     */
    public SparseArray<ConstraintState> states;
    /**
     * Filled by parseConstraintSet, keyed by the id derived from each ConstraintSet tag's id
     * attribute.
     */
    public SparseArray<ConstraintSet> constraintSets;
    /**
     * Stays -1 until updateState receives a different id, so a first call with -1 takes the
     * same-state branch.
     */
    public int currentStateId = -1;
    /**
     * Index into the current state's variants list, or -1 while no variant has been applied.
     */
    public int currentVariantIndex = -1;

    public LayoutStateMachine(Context context, ConstraintLayout layout, int resourceId) {
        states = new SparseArray<>();
        constraintSets = new SparseArray<>();
        this.layout = layout;
        XmlPullParser parser = context.getResources().getXml(resourceId);
        // Most recent State seen; Variant tags attach to it, and a Variant before any State is
        // parsed and then dropped.
        ConstraintState currentState = null;  // To hold the current state

        try {
            int eventType = parser.getEventType();
            // Only START_TAG events are dispatched by tag name; all other events just advance the
            // parser.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        parser.getName();
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        switch (tagName) {
                            case "State":
                                currentState = new ConstraintState(context, parser);
                                states.put(currentState.id, currentState);
                                break;
                            case "Variant":
                                ConstraintVariant variant = new ConstraintVariant(context, parser);
                                if (currentState != null) {
                                    currentState.variants.add(variant);
                                }
                                break;

                            case "ConstraintSet":
                                parseConstraintSet(context, parser);
                                break;
                            // Container tags need no work because their children arrive as their
                            // own START_TAG events; unknown tag names are skipped the same way.
                            case "layoutDescription":
                                break;
                            case "StateSet":
                                break;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse or read error the trace is printed and the loop ends, keeping whatever
            // states and sets were stored before the failure.
            e.printStackTrace();
        }
    }

    public final void parseConstraintSet(Context context, XmlPullParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        // If the tag has no id attribute the set is never stored, because storing happens only
        // inside the id branch below.
        int constraintSetId = -1;

        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);

            if (attrName != null && attrValue != null) {
                if ("id".equals(attrName)) {
                    // A value with a slash, such as "@+id/wide", is resolved by the name after the
                    // slash ("wide") as an id resource of the app package.
                    if (attrValue.contains("/")) {
                        String reference = attrValue.substring(attrValue.indexOf('/') + 1);
                        constraintSetId = context.getResources().getIdentifier(reference, "id", context.getPackageName());
                    } else {
                        constraintSetId = -1;
                    }
                    // Without a slash the id is -1, and for a value such as "x12" the text after
                    // the first character ("12") is parsed as an int; a non-numeric remainder
                    // throws NumberFormatException, which the constructor does not catch.
                    if (constraintSetId == -1) {
                        if (attrValue.length() > 1) {
                            constraintSetId = Integer.parseInt(attrValue.substring(1));
                        }
                    }

                    // Only the first "id" attribute registers the set
                    constraintSet.load(context, parser);
                    // The set loaded just above is stored under the derived id, replacing any
                    // earlier set with that id, and the break ends the attribute scan.
                    constraintSets.put( constraintSetId,constraintSet);
                    break;
                }
            }
        }
    }

    /**
     * One State tag: its id, an optional default ConstraintSet built from a referenced layout, and
     * the variants declared after it in document order.
     */
    public static class ConstraintState {
        public int id;  // State ID
        public int layoutId;
        public ConstraintSet defaultConstraints;  // The default ConstraintSet of the state
        public ArrayList<ConstraintVariant> variants;

        /**
         * Attributes come through ResourceIds.tooltipAttrs: index 0 gives the id and index 1 the
         * layout reference; without an id attribute the id stays 0.
         */
        public ConstraintState(Context context, XmlPullParser parser) {
            variants = new ArrayList<>();
            layoutId = -1;
            // Use TypedArray to retrieve attributes defined in ConstraintState
            TypedArray attrs = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ResourceIds.tooltipAttrs);
            int N = attrs.getIndexCount();

            for (int i = 0; i < N; i++) {
                int attr = attrs.getIndex(i);
                if (attr == 0) {
                    id = attrs.getResourceId(attr, id);  // Retrieve the reference ID from the attribute
                } else if (attr == 1) {
                    layoutId = attrs.getResourceId(attr, layoutId);
                    // Only a reference of resource type layout produces a default set; any other
                    // type leaves defaultConstraints null, and updateState then leaves the layout
                    // unchanged when no variant fits.
                    String type = context.getResources().getResourceTypeName(layoutId);
                    String name = context.getResources().getResourceName(layoutId);
                    if ("layout".equals(type)) {

                        // Dynamically inflate the layout to get the ConstraintSet
                        defaultConstraints = new ConstraintSet();
                        // The layout is inflated without a parent and must have a ConstraintLayout
                        // root, or the cast throws ClassCastException.
                        ConstraintLayout inflatedLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null);
                        defaultConstraints.e(inflatedLayout);
                    }
                }
            }

            // Returns the TypedArray for reuse; it must come after the last read from it.
            attrs.recycle();
        }

        /**
         * Scans variants in declaration order and returns the index of the first whose bounds
         * accept the size, or -1 when none does, including when the list is empty.
         */
        public int findVariant(float width, float height) {
            for (int i = 0; i < variants.size(); i++) {
                ConstraintVariant v = variants.get(i);
                if (v.matches(width, height)) {
                    return i;
                }
            }
            return -1;
        }
    }


    /**
     * One Variant tag: size bounds and an optional ConstraintSet from a referenced layout; a bound
     * left unset stays NaN and matches ignores it.
     */
    public static class ConstraintVariant {
        public int constraintSetId;
        public ConstraintSet constraintSet;
        public float minWidth = Float.NaN;
        public float minHeight = Float.NaN;
        public float maxWidth = Float.NaN;
        public float maxHeight = Float.NaN;

        /**
         * Attributes come through ResourceIds.stepperAttrs: index 0 is the layout reference, and 1
         * to 4 are max height, min height, max width and min width, read by getDimension in
         * pixels.
         */
        public ConstraintVariant(Context context, XmlPullParser parser) {
            constraintSetId = -1;
            // Use TypedArray to retrieve attributes defined in ConstraintVariant
            TypedArray attrs = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ResourceIds.stepperAttrs);
            int N = attrs.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = attrs.getIndex(i);
                if (attr == 0) {
                    constraintSetId = attrs.getResourceId(attr, constraintSetId);
                    String type = context.getResources().getResourceTypeName(constraintSetId);
                    String name = context.getResources().getResourceName(constraintSetId);
                    // If the reference is not a layout, constraintSet stays null and updateState
                    // gives up on this variant without touching the layout.
                    if ("layout".equals(type)) {
                        constraintSet = new ConstraintSet();
                        // Inflate the layout and take its constraints
                        ConstraintLayout inflatedLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(constraintSetId, null);
                        constraintSet.e(inflatedLayout);
                    }
                } else if (attr == 1) {
                    maxHeight = attrs.getDimension(attr, maxHeight);
                } else if (attr == 2) {
                    minHeight = attrs.getDimension(attr, minHeight);
                } else if (attr == 3) {
                    maxWidth = attrs.getDimension(attr, maxWidth);
                } else if (attr == 4) {
                    minWidth = attrs.getDimension(attr, minWidth);
                }
            }

            attrs.recycle();
        }

        /**
         * All four bounds are inclusive: minWidth 600 accepts width 600 and rejects 599.9, and
         * with every bound NaN any size matches.
         */
        public boolean matches(float width, float height) {
            if (!Float.isNaN(minWidth) && width < minWidth) {
                return false;
            }
            if (!Float.isNaN(minHeight) && height < minHeight) {
                return false;
            }
            if (!Float.isNaN(maxWidth) && width > maxWidth) {
                return false;
            }
            return Float.isNaN(maxHeight) || !(height > maxHeight);
        }
    }

    /**
     * The first branch handles a change of state, and the second reacts to a new size within the
     * current state, keeping the current variant while it still fits.
     */
    public void updateState(int idState, float width, float height) {
        if (currentStateId != idState) {
            currentStateId = idState;
            ConstraintState state = states.get(currentStateId);;
            ConstraintSet matched = null;
            int index = state.findVariant(width, height);
            // Example: variants [minWidth 600, no bounds] at width 400 give index 1, the unbounded
            // variant; with no match at all the state's default set is taken.
            matched = index == -1 ? state.defaultConstraints : state.variants.get(index).constraintSet;
            // A null set ends the call with currentStateId already updated but currentVariantIndex
            // and the layout unchanged, so the next call with the same id goes to the else branch.
            if (matched == null) {
                return;
            }
            currentVariantIndex = index;
            matched.b(layout);
        } else {
            ConstraintState state = null;
            if (idState == -1) {
                // With id -1, meaning no state has been chosen yet, the state at index 0 of the
                // SparseArray, the one with the smallest key, is used.
                state = states.valueAt(0);
            } else {
                state = states.get(currentStateId);
            }

            // While the size still fits the current variant nothing is done, so resizing within
            // its bounds costs only this check.
            if (currentVariantIndex != -1 && state.variants.get(currentVariantIndex).matches(width, height)) {
                 return;
            }

            int index = state.findVariant(width, height);
            // Equal indices, including both -1, mean there is nothing to change.
            if (currentVariantIndex == index) {
                return;
            }

            // Unlike the state-change branch, finding no match here yields no set instead of the
            // default, so the layout and currentVariantIndex keep their old values.
            ConstraintSet matched = index == -1 ? null : state.variants.get(index).constraintSet;

            if (matched == null) {
                return;
            }
            currentVariantIndex = index;

            matched.b(layout);

        }
    }
}
