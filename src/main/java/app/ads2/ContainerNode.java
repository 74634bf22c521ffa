/*
 * A tree node that holds a list of StreamSource values, a list of child nodes and a timestamp
 * fixed at construction. Both lists start empty and are public, so their contents come from
 * outside this class. The two lookups scan in insertion order and return the first element with a
 * matching id, or null. toString prints the node's id name, then its values, then its children.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import text.StringBuilderUtil;
import app.queue.BoundedQueue;
import strings.StringDecoder;

public final class ContainerNode extends BoundedQueue {
    public final List<StreamSource> values;
    public final List<ContainerNode> children;
    public final long timestamp;

    public ContainerNode(int id, long timestamp) {
        super(id, 10);
        this.timestamp = timestamp;
        this.values = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    /**
     * This is a linear scan, so with duplicate ids the earliest-added value wins; null means no
     * value has that id.
     */
    public final StreamSource findValueById(int id) {
        int count = this.values.size();

        for(int i = 0; i < count; ++i) {
            StreamSource concreteContainerNode = this.values.get(i);
            if (concreteContainerNode.id == id) {
                return concreteContainerNode;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        String messageName = idToString(this.id);
        String valueString = Arrays.toString(this.values.toArray());
        String childrenString = Arrays.toString(this.children.toArray());
        int length = String.valueOf(valueString).length();
        int length2 = String.valueOf(childrenString).length();
        // The builder is pre-sized from the three part lengths plus a fixed 22. The output is
        // name, separator, values, separator, children.
        StringBuilder builder = new StringBuilder(length + 22 + length2 + messageName.length());
        StringBuilderUtil.appendAll(builder, messageName, StringDecoder.decode("ScKit-8bf87be637c6ec0d1288ed34feda419a", "ScKit-94758870614926e9"), valueString, StringDecoder.decode("ScKit-e32d464120bcad0d4d8b461787c992bc", "ScKit-94758870614926e9"));
        builder.append(childrenString);
        return builder.toString();
    }

    /**
     * This uses the same first-match scan as findValueById, but only over direct children, not
     * grandchildren.
     */
    public final ContainerNode findChildById(int id) {
        int count = this.children.size();

        for(int i = 0; i < count; ++i) {
            ContainerNode concreteContainerNode = this.children.get(i);
            if (concreteContainerNode.id == id) {
                return concreteContainerNode;
            }
        }

        return null;
    }
}
