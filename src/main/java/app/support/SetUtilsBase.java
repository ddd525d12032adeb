/*
 * Static helpers in one class: range and progression builders, list and map factories, URL
 * component encoding, a main-thread guard, text-colour state animators, and glue that turns
 * pending task states into continuation results. The methods share no state. Several route
 * argument checks through NullChecks, and some build on each other: orEmptyList uses
 * singletonListOf and setPressedAnimator uses createColorAnimator. The continuation helpers expect
 * failures to travel as FailedState objects and turn them into failure results before anything is
 * resumed.
 */
package app.support;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.StateListAnimator;
import android.animation.ValueAnimator;
import android.os.Looper;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SetUtilsBase {

    /**
     * Keeps first and last but replaces the step with offset, signed to match the progression's
     * direction; for example, 10 down to 1 (step -1) with offset 3 gives step -3, and an offset of
     * zero or below throws IllegalArgumentException.
     */
    public static final SteppedIntRange withStep(SteppedIntRange progression, int offset) {
        NullChecks.checkParameter(progression, "<this>");
        boolean positive = offset > 0;
        Integer step = offset;
        NullChecks.checkParameter(step, "step");
        if (!positive) throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        int i = progression.first;
        int i1 = progression.last;
        int coffset = progression.step <= 0 ? -offset : offset;
        return new SteppedIntRange(i, i1, coffset);
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static String encodeUrlComponent(final String value) {
        try {
            // URLEncoder form-encodes, writing space as +, so + becomes %20 and !'()~ are
            // unescaped; for example "a b!" gives "a%20b!", and a literal + in value was already
            // %2B and stays untouched.
            return URLEncoder.encode(value, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (final UnsupportedEncodingException e) {
            // UTF-8 is supported on every Java platform, so this branch only satisfies the checked
            // exception.
            throw new RuntimeException(e);
        }
    }

    public static final <K, V> Map<K, V> firstEntryAsMap(final Map<? extends K, ? extends V> map) {
        // Takes whichever entry the map's iterator yields first; an empty map throws
        // NoSuchElementException, and the returned map is immutable.
        final Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        final Map<K, V> singletonMap = Collections.<K, V>singletonMap(entry.getKey(), entry.getValue());
        NullChecks.checkExpression(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static final <T> List<T> singletonListOf(T element) {
        final List<T> singletonList = Collections.<T>singletonList(element);
        NullChecks.checkExpression(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * Drops null items and keeps order, for example (a, null, b) gives [a, b], in a new mutable
     * list.
     */
    public static final <T> List<T> listOfNotNull(final T... items) {
        final List<T> list = new ArrayList<T>();
        final T[] array = items;
        int length = array.length;
        for (int i = 0; i < length; i++) {
            final T element = array[i];
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static final <T> List<T> listOfElements(T... elements) {
        NullChecks.checkParameter(elements, "elements");
        // Both branches return a new ArrayList the caller may change; a non-empty array is copied
        // in through ArrayAsCollection.
        if (elements.length <= 0) return new ArrayList<T>();
        else return new ArrayList<T>(new ArrayAsCollection(elements, true));
    }

    public static final boolean isOneOrTwo(int value) {
        return (value == 1) || (value == 2);
    }

    /**
     * Returns the shared EmptyList for size 0 and a new immutable one-element list for size 1; for
     * larger sizes it returns the given list itself, uncopied.
     */
    public static final <T> List<T> orEmptyList(final List<? extends T> list) {
        switch (list.size()) {
            case 0: return EmptyList.INSTANCE;
            case 1: return singletonListOf(list.get(0));
        }
        return (List<T>) list;
    }

    public static final long minLong(long first, long second) {
        return (first > second) ? second : first;
    }

    public static final <T> int lastIndexOf(List<? extends T> list) {
        // Gives -1 for an empty list.
        return list.size() - 1;
    }

    public static void checkMainThread() {
        // Compares loopers, so any other thread fails, including one with a looper of its own.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static final IntSpan createIntRange(int start, int endExclusive) {
        // Only Integer.MIN_VALUE reaches here: endExclusive - 1 would wrap to Integer.MAX_VALUE,
        // so the empty span is returned instead, while (0, 5) gives the span 0..4.
        if (endExclusive <= Integer.MIN_VALUE) {
            IntSpan companion = IntSpan.COMPANION;
            return IntSpan.EMPTY;
        }
        else return new IntSpan(start, endExclusive - 1);
    }

    /**
     * Grows a count to a capacity it fills at most three quarters of, so 12 gives 12 / 0.75 + 1 =
     * 17. Below 3 it adds one, negatives pass through, and from 2^30 upward the result is
     * Integer.MAX_VALUE.
     */
    public static final int expandCapacity(int capacity) {
        if (capacity < 0) return capacity;
        else if (capacity < 3) return capacity + 1;
        else if (capacity < 1073741824) return (int)(capacity / 0.75f + 1.0f);
        else return Integer.MAX_VALUE;
    }

    public static final SteppedIntRange intProgressionDownTo(int step, int otherwise){
        // Builds a descending progression with first = step, last = otherwise and step -1.
        return new SteppedIntRange(step, otherwise, -1);
    }

    /**
     * Returns the class for the given type, with primitive classes replaced by their wrappers.
     */
    public static final <T> Class<T> getWrapperClass(final ResultCallback3<T> func){
        NullChecks.checkParameter(func, "<this>");
        // func must also implement TypeProvider, otherwise the cast throws ClassCastException.
        Class wwc = ((TypeProvider) func).getType();
        if (!wwc.isPrimitive()) return wwc;

        // Matches on the primitive's name, so int gives Integer.class, and an unmatched name keeps
        // the class unchanged.
        switch (wwc.getName()) {
            case "double": wwc = Double.class;
                break;
            case "int": wwc = Integer.class;
                break;
            case "byte": wwc = Byte.class;
                break;
            case "char": wwc = Character.class;
                break;
            case "long": wwc = Long.class;
                break;
            case "void": wwc = Void.class;
                break;
            case "boolean": wwc = Boolean.class;
                break;
            case "float": wwc = Float.class;
                break;
            case "short": wwc = Short.class;
                break;
            default:
                break;
        }
        return wwc;
    }

    public static final Animator createColorAnimator(final TextView m, int from, int to, long dur) {
        // ArgbEvaluator blends each channel separately, so from and to must be packed ARGB ints;
        // each update goes to a TextColorUpdateListener built with the view and duration.
        final ValueAnimator va = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        va.setDuration(dur);
        va.addUpdateListener(new TextColorUpdateListener(m, dur));
        return va;
    }   

    public static final void setPressedAnimator(final TextView m, int c1, int c2, int c3) {
        StateListAnimator stateListAnimator = new StateListAnimator();
        // StateListAnimator uses the first state set the view matches, so the empty catch-all set
        // must come last. Selected animates c2 to c1 over 350 ms, and disabled holds c3 for 1 ms.
        stateListAnimator.addState(new int[]{android.R.attr.state_selected},
                createColorAnimator(m, c2, c1, 350L));
        stateListAnimator.addState(new int[]{-android.R.attr.state_enabled},
                createColorAnimator(m, c3, c3, 1));
        stateListAnimator.addState(new int[]{}, createColorAnimator(m, c1, c2, 350L));
        m.setStateListAnimator(stateListAnimator);
        // Makes the animator apply to the view's current state straight away rather than on the
        // next state change.
        m.refreshDrawableState();
    }

    public static final <T> Object recoverIfFailure(Object result, Continuation<? super T> uCont){
        // Turns a FailedState into a failure result built from its cause; every other value passes
        // through unchanged.
        return result instanceof FailedState ? ResultFactory.failure(((FailedState) result).cause) : result;
    }
	
	public static final <T> void resumeWithResult(PendingTask<? super T> m, Continuation<? super T> uCont,
            boolean exceptResult) {
        boolean getResult = exceptResult;
        // The state is taken once and then read for both the error and the success value.
        final Object state = m.takeState();
        final Throwable error = m.getExceptionalResult(state);
        final Object result = (error != null) ?
                ResultFactory.failure(error) :
                m.getSuccessfulResult(state);
        // With exceptResult true, uCont must be a WrappedContinuation, and its inner continuation
        // is resumed inside the thread context named by countOrElement.
        if (getResult) {
            final WrappedContinuation dCont = (WrappedContinuation) uCont;
            final Continuation cCont = dCont.continuation;
            final Object uCtx = dCont.countOrElement;
            final TaskContext context = cCont.getContext();
            final Object countOrElement = ThreadContextState.updateThreadContext(context, uCtx);
            final UndispatchedCompletion updateState = ((countOrElement != ThreadContextState.NO_ELEMENTS) ?
                    ContextHelpers.updateUndispatchedCompletion(cCont, context, countOrElement) : null);
            try {
                ((WrappedContinuation) uCont).continuation.resumeWith(result);
            } finally {
                // The context is restored unless an UndispatchedCompletion exists and its
                // clearThreadContext returns false.
                if ((updateState == null || updateState.clearThreadContext()))
                    ThreadContextState.restoreThreadContext(context, countOrElement);
            }
        } else {
            uCont.resumeWith(result);
        }
    }
	
	public static final <T> Object createResult(final Object result, final Callback2<? super Throwable, Unit> onCancellation) {
        // On success the result is wrapped in a CancellableResult when onCancellation is given,
        // and returned as is otherwise; on failure the exception goes into a FailedState.
        final Throwable exception = Results.exceptionOrNull(result);
        return (exception == null) ?
            ((onCancellation != null) ? new CancellableResult(result, onCancellation) : result) :
            new FailedState(exception, false, 2);
    }

}
