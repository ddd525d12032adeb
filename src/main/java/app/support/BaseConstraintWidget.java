/*
 * Resolves one axis of a layout widget: a start position node, an end position node and a size
 * node, worked out from the nodes that the widget's constraint anchors point at. connect builds
 * the dependency graph by recording each link in both directions. The findTargetAnchor methods
 * turn a constraint anchor into the matching node on the target widget's horizontal or vertical
 * run. resolveAnchorPair reads the resolved target positions, sizes the dimension from the match
 * mode when it is not yet known, and then places the start and end nodes.
 */
package app.support;

public abstract class BaseConstraintWidget implements NodeDependency {

    public LayoutGroup layoutHelper;
    public LayoutWidget.SizeBehaviour constraintType;

    /**
     * Picks how resolveAnchorPair sizes a MATCH_CONSTRAINT dimension. 0 fills the span between
     * anchors, 1 caps the wrap size by that span, 2 takes a percentage of the parent's size, and 3
     * derives the size from the other axis through dimensionRatio.
     */
    public int matchMode;
    public LayoutWidget widget;
    public DimensionNode dimension = new DimensionNode(this);
    public int offset = 0;
    public boolean resolved = false;
    public LayoutNode startAnchor = new LayoutNode(this);
    public LayoutNode endAnchor = new LayoutNode(this);
    public int state = 1;

    public BaseConstraintWidget(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * Links both ways: target joins from's targets and from joins target's dependents. The margin
     * lives on from, so a second call on the same node replaces the margin while the targets keep
     * adding up.
     */
    public final void connect(LayoutNode from, LayoutNode target, int margin) {
        from.targets.add(target);
        from.margin = margin;
        target.dependents.add(from);
    }

    /**
     * Variant whose offset is a factor times a size node instead of a fixed margin; from is
     * registered as a dependent of both target and the dimensions node.
     */
    public final void connect(LayoutNode from, LayoutNode target, int marginFactor, DimensionNode dimensions) {
        from.targets.add(target);
        from.targets.add(dimension);
        from.marginFactor = marginFactor;
        from.marginDimension = dimensions;
        target.dependents.add(from);
        dimensions.dependents.add(from);
    }

    /**
     * Raises size to the min, then lowers it to the max only when the max is positive, so a max of
     * zero means no upper bound. Example: minWidth 50, maxWidth 40, size 45 gives max(50,45)=50,
     * then min(40,50)=40, so the max wins when the two limits conflict.
     */
    public final int clampSize(int size, int orientation) {
        if (orientation == 0) {
            int minSize = widget.minWidth;
            int maxSize = widget.maxWidth;
            int clampSize = Math.max(minSize, size);
            if (maxSize > 0) {
                clampSize = Math.min(maxSize, clampSize);
            }
            if (clampSize == size) {
                return size;
            } else {
                return clampSize;
            }
        } else {
            int minSize = widget.minHeight;
            int maxSize = widget.maxHeight;
            int clampSize = Math.max(minSize, size);
            if (maxSize > 0) {
                clampSize = Math.min(maxSize, clampSize);
            }
            if (clampSize == size) {
                return size;
            } else {
                return clampSize;
            }
        }
    }

    /**
     * Maps the target anchor's type ordinal onto the target widget's runs: 1 and 3 give the
     * horizontal start and end, 2 and 4 the vertical start and end, and 5 the vertical baseline.
     * Any other ordinal gives null, and so does an anchor with no target.
     */
    public final LayoutNode findTargetAnchor(Anchor anchor) {
        if (anchor.target == null) {
            return null;
        }
        LayoutWidget target = anchor.target.owner;
        Anchor at = anchor.target;
        LayoutNode anchorTarget;
        switch (at.type.ordinal()) {
            case 1:
                anchorTarget = target.horizontalRun.startAnchor;
                break;

            case 2:
                anchorTarget = target.verticalRun.startAnchor;
                break;

            case 3:
                anchorTarget = target.horizontalRun.endAnchor;
                break;

            case 4:
                anchorTarget = target.verticalRun.endAnchor;
                break;

            case 5:
                anchorTarget = target.verticalRun.baseline;
                break;

            default:
                anchorTarget = null;
        }
        return anchorTarget;
    }

    /**
     * Chooses the run from the orientation argument, not from the anchor type, so ordinals 1 and 2
     * both map to start and 3 and 4 both map to end; a baseline anchor gives null.
     */
    public final LayoutNode findTargetAnchorAxis(Anchor anchor,
                                                 final int orientation) {
        if (anchor.target == null) {
            return null;
        }
        LayoutWidget target = anchor.target.owner;
        BaseConstraintWidget targetDirection = orientation == 0 ? target.horizontalRun : target.verticalRun;
        Anchor at = anchor.target;
        LayoutNode anchorTarget;
        switch (at.type.ordinal()) {
            case 1:
            case 2:
                anchorTarget = targetDirection.startAnchor;
                break;

            case 3:
            case 4:
                anchorTarget = targetDirection.endAnchor;
                break;

            default:
                anchorTarget = null;
        }
        return anchorTarget;
    }

    /**
     * Returns 0 while the size is unresolved, so callers cannot tell that case from a resolved
     * size of 0.
     */
    public long getResolvedValue() {
        return dimension.resolved ? dimension.value : 0;
    }

    public void resolveAnchorPair(Anchor left, Anchor right, final int orientation) {
        LayoutNode leftTarget = findTargetAnchor(left);
        LayoutNode rightTarget = findTargetAnchor(right);

        // If either target position is unresolved, every node of this run is left as it was.
        if (!(leftTarget.resolved && rightTarget.resolved)) {
            return;
        }

        int leftMargin = left.getMargin();
        int rightMargin = right.getMargin();

        // Example: a left target at 0 with margin 8 and a right target at 200 with margin 8 give
        // start 8, end 192 and a span of 184.
        int startPosition = leftTarget.value + leftMargin;
        int endPosition = rightTarget.value - rightMargin;

        int dimensionValue = endPosition - startPosition;

        if (!dimension.resolved) {
            if (this.constraintType == LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT) {
                switch (matchMode) {
                    case 0:
                        dimension.resolve(clampSize(dimensionValue, orientation));
                        break;

                    case 1:
                        // Wrap mode takes the clamped wrap size, but never more than the available
                        // span.
                        int wrapSize = clampSize(dimension.wrapValue, orientation);
                        int computedSize = Math.min(wrapSize, dimensionValue);
                        dimension.resolve(computedSize);
                        break;

                    case 2:
                        LayoutWidget p = widget.parent;

                        if (p != null) {
                            BaseConstraintWidget targetDirectionAnchor =
                                    orientation == 0 ? p.horizontalRun : p.verticalRun;
                            LayoutNode targetDirection = targetDirectionAnchor.dimension;
                            if (targetDirection.resolved) {
                                float ratio = orientation == 0 ? widget.percentWidth : widget.percentHeight;
                                // Adding 0.5 before the int cast rounds to nearest: a parent of
                                // 301 at 0.5 gives 150.5+0.5=151.
                                final int size = (int) ((float) targetDirection.value * ratio + 0.5f);
                                dimension.resolve(clampSize(size, orientation));
                            }
                        }
                        break;

                    case 3:
                        BaseConstraintWidget horizControl = widget.horizontalRun;
                        BaseConstraintWidget verticalControl = widget.verticalRun;
                        BaseConstraintWidget control;
                        if (orientation == 0) {
                            control = verticalControl;
                        } else {
                            control = horizControl;
                        }

                        // When both axes size from the ratio, neither can lead, so this axis stays
                        // unresolved.
                        if (horizControl.constraintType == LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT
                                && horizControl.matchMode == 3) {
                            if (verticalControl.constraintType == LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT
                                    && verticalControl.matchMode == 3) {
                                break;
                            }

                        }

                        LayoutNode controlDimension = control.dimension;
                        if (controlDimension.resolved) {

                            float ratio = widget.dimensionRatio;
                            // The vertical axis divides the other size by the ratio and the
                            // horizontal axis multiplies it: width 200 with ratio 2 gives height
                            // (int)(100+0.5)=100.
                            if (orientation == 1) {
                                int s = (int) ((float) controlDimension.value / ratio + 0.5f);
                                dimension.resolve(s);
                            } else {
                                int s = (int) ((float) controlDimension.value * ratio + 0.5f);
                                dimension.resolve(s);
                            }
                        }
                        break;
                }
            }
        }

        // If the size is still unknown here, the start and end nodes stay unresolved.
        if (dimension.resolved) {
            if (dimension.value == dimensionValue) {
                startAnchor.resolve(startPosition);
                endAnchor.resolve(endPosition);
            } else {
                float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                // When both sides hang on the same node, margins are dropped and the widget is
                // centred.
                if (leftTarget == rightTarget) {
                    startPosition = leftTarget.value;
                    endPosition = rightTarget.value;
                    bias = 0.5f;
                }

                int availableSpace = endPosition - startPosition - dimension.value;
                // Example: span 8 to 192, size 100 and bias 0.5 give availableSpace 84, start
                // (int)(42+8.5)=50 and end 150.
                startAnchor.resolve((int) (availableSpace * bias + (startPosition + 0.5f)));
                endAnchor.resolve(startAnchor.value + dimension.value);
            }
        }
    }

    @Override
    public void update(NodeDependency listener) {
    }

    public abstract void updateChain();

    public abstract boolean isSatisfied();

    public abstract void applyDependencies();

    public abstract void resolveDimension();
}
