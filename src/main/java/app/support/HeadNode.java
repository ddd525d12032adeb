package app.support;

/**
 * Head of a linked list; the head itself can never be removed.
 */
public class HeadNode extends JobHolder {

    /**
     * remove always throws, and isRemoved always reports false.
     */
    @Override
    public boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public boolean isRemoved() {
        return false;
    }
}
