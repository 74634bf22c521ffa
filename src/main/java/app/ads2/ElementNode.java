/*
 * Models a tree node with a tag inherited from NodeBase, a timestamp, a list of AdDataSource leaf
 * entries and a list of child ElementNode nodes. Both lists start empty and are filled by callers,
 * and the two lookups scan them linearly by tag.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import text.StringBuilderUtil;
import secure.text.kit.runtime.core.strings.StringDecoder;

public final class ElementNode extends NodeBase {
    public final long timeMillis;
    public final List<AdDataSource> entries;
    public final List<ElementNode> childNodes;

    public ElementNode(int i, long j) {
        super(i);
        this.timeMillis = j;
        this.entries = new ArrayList<>();
        this.childNodes = new ArrayList<>();
    }

    /**
     * Returns the first entry in list order whose tag matches, so with duplicate tags the later
     * ones are never found; returns null on no match or an empty list.
     */
    public final AdDataSource findEntry(int tag) {
        for (int i = 0; i < this.entries.size(); i++) {
            AdDataSource leaf = this.entries.get(i);
            if (leaf.tag == tag) {
                return leaf;
            }
        }
        return null;
    }

    /**
     * Same first-match linear scan as findEntry, over the child nodes.
     */
    public final ElementNode findChild(int childTag) {
        for (int i = 0; i < this.childNodes.size(); i++) {
            ElementNode child = this.childNodes.get(i);
            if (child.tag == childTag) {
                return child;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String typeName = NodeBase.typeName(this.tag);
        String leafs = Arrays.toString(this.entries.toArray());
        String children = Arrays.toString(this.childNodes.toArray());
        // Presizes the builder from the three variable parts plus 22; this only avoids regrowth,
        // since StringBuilder still expands if the estimate is short.
        StringBuilder sb = new StringBuilder(typeName.length() + 22 + String.valueOf(leafs).length() + String.valueOf(children).length());
        StringBuilderUtil.appendAll(sb, typeName, StringDecoder.StringDecryptor("ScKit-a75401c73915e92e97e841a5ac2e4c56", "ScKit-d1bc2dab4f333904"), leafs, StringDecoder.StringDecryptor("ScKit-c8129073d5fd46761f602590abc2688c", "ScKit-d1bc2dab4f333904"));
        // Children come last, after the separator that appendAll writes following the leaf list.
        sb.append(children);
        return sb.toString();
    }
}
