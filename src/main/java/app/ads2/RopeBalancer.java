package app.ads2;

import java.util.ArrayDeque;
import java.util.Arrays;

import strings.StringDecoder;

/**
 * Rebuilds an unbalanced concatenation: pieces are pushed in byte order onto a stack (value),
 * smaller pieces merged so the tree stays balanced. (TaskDispatcher's kind 5 under its own name.)
 */
public final class RopeBalancer {
    public final ArrayDeque<ByteString> value = new ArrayDeque<>();

    // Pushes the piece onto the stack, merging smaller pieces so the tree stays balanced
    public void mergeTree(ByteString byteString) {
        // Only balanced pieces go on the stack whole. An unbalanced BranchNode is split into its
        // children instead.
        if (byteString.isBalanced()) {
            int length = byteString.size();
            // On a miss, binarySearch returns -(insertion point) - 1, and this turns it into the
            // index of the last entry not above length. A result of -5 means insertion point 4, so
            // index 3.
            int indexByLength = Arrays.binarySearch(BranchNode.MIN_LENGTH_BY_DEPTH, length);
            if (indexByLength < 0) {
                indexByLength = -(indexByLength + 1) - 1;
            }

            int minLengthByIndex = BranchNode.minLength(indexByLength + 1);
            // A top piece shorter than the next depth's minimum would leave the stack unbalanced.
            // It is merged with the incoming piece rather than left under it.
            if (!this.value.isEmpty() && this.value.peek().size() < minLengthByIndex) {
                int minLengthByIndexx = BranchNode.minLength(indexByLength);
                ByteString byteString2 = this.value.pop();

                // Pieces deeper in the stack came earlier, so each popped piece goes on the left
                // to keep the byte order.
                for (; !this.value.isEmpty() && this.value.peek().size() < minLengthByIndexx; byteString2 = new BranchNode(this.value.pop(), byteString2)) {
                }

                BranchNode branchNode = new BranchNode(byteString2, byteString);

                // Keeps folding lower pieces in until the one below is at least the minimum length
                // for the merged node's depth.
                for (; !this.value.isEmpty(); branchNode = new BranchNode(this.value.pop(), branchNode)) {
                    int index = Arrays.binarySearch(BranchNode.MIN_LENGTH_BY_DEPTH, branchNode.depth);
                    if (index < 0) {
                        index = -(index + 1) - 1;
                    }

                    int minLengthx = BranchNode.minLength(index + 1);
                    if (this.value.peek().size() >= minLengthx) {
                        break;
                    }
                }

                this.value.push(branchNode);
            } else {
                this.value.push(byteString);
            }

        } else if (byteString instanceof BranchNode) {
            // Left goes before right, so the halves reach the stack in byte order.
            BranchNode branchNode = (BranchNode) byteString;
            this.mergeTree(branchNode.left);
            this.mergeTree(branchNode.right);
        } else {
            // Any other unbalanced type cannot be split, so it is rejected with its class name in
            // the message.
            String str1 = StringDecoder.StringDecryptor("ScKit-4754f83f73e180d930f45437374f5a0017fe62f3f126e1692e7617358b2fe63e87d527ebe450681d3a7d52c38ef2063fe9d644f93420fa29c1ca0f59ec8da3f7", "ScKit-5c8d8f346f5ac494");
            String str2 = String.valueOf(byteString.getClass());
            throw new IllegalArgumentException(str1.concat(str2));
        }
    }
}
