/*
 * Merges the paths of the path contents that come before it into a single path. absorbContent
 * moves those contents out of the shared list into this object's list. getPath then joins them by
 * plain appending or by a boolean path operation, chosen by the config mode. The three Path fields
 * are reused across calls and reset each time, so the Path that getPath returns is overwritten by
 * the next call.
 */
package app.support;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePaths implements PathContent, GreedyContent {
    public final Path tempPath = new Path();
    public final Path opPath = new Path();
    public final Path resultPath = new Path();
    public final List<PathContent> contents = new ArrayList<>();
    public final MergeSettings config;

    public MergePaths(MergeSettings config) {
        this.config = config;
    }

    @TargetApi(19)
    public final void combinePaths(Path.Op op) {
        opPath.reset();
        tempPath.reset();
        // Every content after the first is added to opPath, walking backwards; a group's paths are
        // each transformed first by the group's animated matrix or, without one, by its matrix
        // reset to identity.
        for (int i = contents.size() - 1; i >= 1; i--) {
            PathContent content = contents.get(i);
            if (content instanceof ContentGroup) {
                ContentGroup gc = (ContentGroup) content;
                List<PathContent> pathGroups = gc.getPathList();
                for (int j = pathGroups.size() - 1; j >= 0; j--) {
                    Path path = pathGroups.get(j).getPath();
                    TransformAnimation transform = gc.transform;
                    Matrix pathMatrix;
                    if (transform != null) {
                        pathMatrix = transform.getMatrix();
                    } else {
                        gc.matrix.reset();
                        pathMatrix = gc.matrix;
                    }
                    path.transform(pathMatrix);
                    opPath.addPath(path);
                }
            } else {
                opPath.addPath(content.getPath());
            }
        }
        // The first content becomes the left operand on its own, so with REVERSE_DIFFERENCE the
        // result is the union of the others minus this path.
        PathContent content = contents.get(0);
        if (content instanceof ContentGroup) {
            ContentGroup gc = (ContentGroup) content;
            List<PathContent> pathGroups = gc.getPathList();
            for (int j = 0; j < pathGroups.size(); j++) {
                Path path = pathGroups.get(j).getPath();
                TransformAnimation transform = gc.transform;
                Matrix pathMatrix;
                if (transform != null) {
                    pathMatrix = transform.getMatrix();
                } else {
                    gc.matrix.reset();
                    pathMatrix = gc.matrix;
                }
                path.transform(pathMatrix);
                tempPath.addPath(path);
            }
        } else {
            tempPath.set(content.getPath());
        }
        resultPath.op(tempPath, opPath, op);
    }

    @Override
    public void setContents(List<Content> content, List<Content> replacements) {
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).setContents(content, replacements);
        }
    }

    @Override
    public void absorbContent(ListIterator<Content> iterator) {
        // Rewinds the iterator to this object's own position before taking anything.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        // Takes every PathContent that comes earlier in the list, nearest first, so contents[0] is
        // the item just before this one; taken items are removed from the shared list, while other
        // kinds are skipped and left in place.
        while (iterator.hasPrevious()) {
            Content content = iterator.previous();
            if (content instanceof PathContent) {
                contents.add((PathContent) content);
                iterator.remove();
            }
        }
    }

    @Override
    public Path getPath() {
        resultPath.reset();
        // A hidden merge yields an empty path.
        if (config.hidden) {
            return resultPath;
        }
        switch (config.mode.ordinal()) {
            // Mode 0 only appends the paths; modes 1 to 4 pick a Path.Op, and any other ordinal
            // leaves the path empty.
            case 0:
                for (int i = 0; i < contents.size(); i++) {
                    resultPath.addPath(contents.get(i).getPath());
                }
                break;
            case 1:
                combinePaths(Path.Op.UNION);
                break;
            case 2:
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 3:
                combinePaths(Path.Op.INTERSECT);
                break;
            case 4:
                combinePaths(Path.Op.XOR);
        }
        return resultPath;
    }
}
