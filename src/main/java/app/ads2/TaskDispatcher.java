/*
 * Holds one value whose type depends on which constructor ran, and lends it to whichever interface
 * method matches: matching a codec against a caption track, balancing a rope-like tree of
 * ByteString pieces on a stack, parsing caption descriptors, walking visible root views, or
 * dispatching an ad or event. kind and value never change after construction. No method checks
 * that its kind fits except dispatch, so a mismatched call fails at the cast.
 */
package app.ads2;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * One object serves several interfaces. kind records which constructor ran, and so which type
 * value holds. Each method casts value to the type it needs, so call only the methods that match
 * the kind: 0 Ad, 1 EventRecord, 2 ViewMapper, 3 CaptionTrack, 4 AdMediationWrapper, 5 stack of
 * pieces, 6 ActionFactory, 7 the shared empty immutable list.
 */
public final class TaskDispatcher
        implements ResultMatcher, NodeVisitor, ViewMapper, ActionSource, Disposable {

    /**
     * Only dispatch branches on kind; the other methods cast value directly.
     */
    public final int kind;
    public final Object value;
    /** Kind 5's stack again, under the name ByteString reads it by. */
    public Object target;

    @Override
    public int evaluate(Object object) {
        // value must be a CaptionTrack, so this only works for kind 3; object must be a CodecInfo.
        CaptionTrack mediaFormat2 = (CaptionTrack) this.value;
        CodecInfo candidate = (CodecInfo) object;
        Pattern pattern = PatternHolder.PATTERN;
        // 1 on a match, 0 on no match, -1 when the lookup fails
        int result = -1;
        // A DecoderQueryException thrown by matches is swallowed, so result stays -1 and no
        // exception reaches the caller.
        try {
            if (candidate.matches(mediaFormat2)) {
                return 1;
            }
            result = 0;
        } catch (DecoderQueryException lookupException) {
        }
        return result;
    }

    // Pushes the piece onto the stack, merging smaller pieces so the tree stays balanced
    public void mergeTree(ByteString byteString) {
        // A balanced piece joins the stack directly, merging with smaller pieces already there. An
        // unbalanced BranchNode is split and its halves are fed back in.
        if (byteString.isBalanced()) {
            int length = byteString.size();
            // binarySearch returns -(insertion point) - 1 on a miss, so this finds the last table
            // entry below length. For example, a result of -5 gives index 3.
            int indexByLength = Arrays.binarySearch(BranchNode.MIN_LENGTH_BY_DEPTH, length);
            if (indexByLength < 0) {
                indexByLength = -(indexByLength + 1) - 1;
            }

            int minLengthByIndex = BranchNode.minLength(indexByLength + 1);
            // The top piece is only merged when it is shorter than the minimum length one depth
            // up; otherwise the new piece is pushed alone.
            if (!((ArrayDeque) this.value).isEmpty() && ((ByteString) ((ArrayDeque) this.value).peek()).size() < minLengthByIndex) {
                int minLengthByIndexx = BranchNode.minLength(indexByLength);
                ByteString byteString2 = (ByteString) ((ArrayDeque) this.value).pop();

                // Pops every further top shorter than the current depth's minimum, putting each
                // popped piece on the left so the earlier bytes stay first.
                for (; !((ArrayDeque) this.value).isEmpty() && ((ByteString) ((ArrayDeque) this.value).peek()).size() < minLengthByIndexx; byteString2 = new BranchNode((ByteString) ((ArrayDeque) this.value).pop(), byteString2)) {
                }

                BranchNode branchNode = new BranchNode(byteString2, byteString);

                // Keeps folding stack tops in on the left. It stops once the next top is at least
                // the threshold looked up from the new node's depth, or once the stack is empty.
                for (; !((ArrayDeque) this.value).isEmpty(); branchNode = new BranchNode((ByteString) ((ArrayDeque) this.value).pop(), branchNode)) {
                    int index = Arrays.binarySearch(BranchNode.MIN_LENGTH_BY_DEPTH, branchNode.depth);
                    if (index < 0) {
                        index = -(index + 1) - 1;
                    }

                    int minLengthx = BranchNode.minLength(index + 1);
                    if (((ByteString) ((ArrayDeque) this.value).peek()).size() >= minLengthx) {
                        break;
                    }
                }

                ((ArrayDeque) this.value).push(branchNode);
            } else {
                ((ArrayDeque) this.value).push(byteString);
            }

        } else if (byteString instanceof BranchNode) {
            // Left is pushed before right so the bytes keep their order on the stack.
            BranchNode branchNode = (BranchNode) byteString;
            this.mergeTree(branchNode.left);
            this.mergeTree(branchNode.right);
        } else {
            // Any other unbalanced ByteString type is rejected, with its class name added to the
            // message.
            String str1 = StringDecoder.StringDecryptor("ScKit-4754f83f73e180d930f45437374f5a0017fe62f3f126e1692e7617358b2fe63e87d527ebe450681d3a7d52c38ef2063fe9d644f93420fa29c1ca0f59ec8da3f7", "ScKit-5c8d8f346f5ac494");
            String str2 = String.valueOf(byteString.getClass());
            throw new IllegalArgumentException(str1.concat(str2));
        }
    }

    public List<CaptionTrack> parseCaptions(EsInfo source) {
        // source.d must be a byte array; the reader starts at offset 0.
        ByteReader reader = new ByteReader((byte[]) source.d, 0, null);

        // With no tag-134 descriptor, the list already in value is returned unchanged; for kind 7
        // this is the shared empty immutable list.
        List<CaptionTrack> formats = (List<CaptionTrack>) this.value;
        while (reader.bytesLeft() > 0) {
            int descriptorTag = reader.readUnsignedByte();
            int descriptorLength = reader.readUnsignedByte();
            // Each descriptor is a tag byte, a length byte and then the body. Seeking to this
            // position afterwards skips any bytes in the body that were not read.
            int nextPosition = reader.getPosition() + descriptorLength;
            // Each tag-134 descriptor starts a new list, so only the last one in the data is
            // returned.
            if (descriptorTag == 134) {
                formats = new ArrayList<CaptionTrack>();
                // The low five bits give the entry count, 0 to 31. A byte of 0xE2 gives 2 entries,
                // each taking 6 bytes.
                int byteCount = reader.readUnsignedByte() & 31;

                int index;
                for (index = 0; index < byteCount; index++) {
                    // Each entry is a 3-character language code, a type byte, a flag byte and one
                    // skipped byte.
                    String encPT2 = reader.readString(3, Charsets.ALTERNATE_CHARSET);
                    int getFPT = reader.readUnsignedByte();
                    String singleMIME;
                    int channelNumber;
                    // When the top bit is set, the low six bits are the channel number, so 0x85
                    // gives 5; otherwise the channel is 1 and the other MIME type is used.
                    if ((getFPT & 128) != 0) {
                        channelNumber = getFPT & 63;
                        singleMIME = StringDecoder.StringDecryptor("ScKit-8d3639fb5f94d96b7d2152f66cc7b901099b34a0105bb9ef8e06f6c9909e37a4", "ScKit-5c8d8f346f5ac494");
                    } else {
                        channelNumber = 1;
                        singleMIME = StringDecoder.StringDecryptor("ScKit-8d3639fb5f94d96b7d2152f66cc7b9015467602cba9a1022a822d59a5af0f4f9", "ScKit-5c8d8f346f5ac494");
                    }
                    byte flagByte = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);

                    List data;
                    // Only entries with the top bit set get init data: a single byte, 1 when bit 6
                    // of the flag byte is set and 0 otherwise.
                    if ((getFPT & 128) != 0) {
                        data = Collections.singletonList((flagByte & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        data = null;
                    }
                    CaptionTrackBuilder mediaFormatBuilder = new CaptionTrackBuilder();
                    mediaFormatBuilder.mimeType = singleMIME;
                    mediaFormatBuilder.language = encPT2;
                    // The channel number is stored in accessibilityFlags.
                    mediaFormatBuilder.accessibilityFlags = channelNumber;
                    mediaFormatBuilder.initData = data;
                    CaptionTrack mediaFormat2 = new CaptionTrack(mediaFormatBuilder);
                    formats.add(mediaFormat2);
                }
            }
            reader.setPosition(nextPosition);
        }

        return formats;
    }

    @Override
    public JSONObject toJson(View view) {
        throw null;
    }

    @Override
    public void collectRootViews(
            View adView, JSONObject metadata, ViewVisitor listener, boolean txtColor) {
        ArrayList<View> viewsCopy = new ArrayList<>();

        SessionRegistry sessionRegistry = SessionRegistry.instance;
        // With no registry instance nothing is collected, and the loop below runs zero times.
        if (sessionRegistry != null) {
            Collection<ViewabilitySession> prevValues = sessionRegistry.getSessions();
            // An identity map is used so each root view is kept once, even if two views' equals
            // methods say they match.
            IdentityHashMap<View, View> viewHashMap = new IdentityHashMap<>(prevValues.size() * 2 + 3);

            for (ViewabilitySession session : prevValues) {
                View rootView = session.getView();
                boolean isAttached =
                        rootView != null
                                && rootView.isAttachedToWindow()
                                && rootView.isShown();

                if (!isAttached) { continue; }
                // The view is dropped if it or any ancestor up the ViewParent chain has an alpha
                // of exactly 0.
                boolean validParent = true;
                View currentView = rootView;
                do {
                    if (currentView == null || !validParent) {
                        break;
                    }
                    if (currentView.getAlpha() == 0) {
                        validParent = false;
                        break;
                    }
                    ViewParent newParent = currentView.getParent();
                    currentView = newParent instanceof View ? (View) newParent : null;
                } while (true);

                if (validParent) {
                    // Several sessions can share one window root; only the first adds it.
                    View top = rootView.getRootView();
                    if (top != null && !viewHashMap.containsKey(top)) {
                        viewHashMap.put(top, top);
                        float targetZ = top.getZ();
                        // Keep the list ordered by ascending Z, inserting after views of equal Z
                        int position = viewsCopy.size();
                        // Walks back past views with a higher Z. With Zs [0, 2], inserting 1 stops
                        // at position 1, giving [0, 1, 2]; inserting 2 lands at the end.
                        while (position > 0 && viewsCopy.get(position - 1).getZ() > targetZ) {
                            position--;
                        }
                        viewsCopy.add(position, top);
                    }
                }
            }
        }

        int viewCount = viewsCopy.size();
        for (int i = 0; i < viewCount; ++i) {
            View rootView = viewsCopy.get(i);
            // value must be a ViewMapper (kind 2), and listener must be a ViewTracker; roots are
            // traversed from lowest to highest Z.
            ViewMapper viewMapper = (ViewMapper) this.value;
            ((ViewTracker) listener).traverseView(rootView, viewMapper, metadata);
        }
    }

    @Override
    public void dispatch(Object object) {
        // Kind 0 hands the Ad to an ActionHandler.
        switch (this.kind) {
            case 0: {
                Ad ad = (Ad) this.value;
                ActionHandler actionHandler = (ActionHandler) object;
                actionHandler.handle(ad);
                return;
            }
            // Every kind other than 0 is read as an EventRecord, so only kind 1 fits here.
            default: {
                EventRecord eventRecord = (EventRecord) this.value;
                Callbacks callbacks = (Callbacks) object;
                Object key = eventRecord.key;
                String description = eventRecord.description;
                callbacks.onEvent((com.google.android.gms.internal.ads.u_2) key, description);
                return;
            }
        }
    }

    public TaskDispatcher(Ad ad) {
        this.kind = 0;
        this.value = ad;
    }

    public TaskDispatcher(EventRecord eventRecord) {
        this.kind = 1;
        this.value = eventRecord;
    }

    public TaskDispatcher(ViewMapper viewMapper) {
        this.kind = 2;
        this.value = viewMapper;
    }

    public TaskDispatcher(CaptionTrack mediaFormat2) {
        this.kind = 3;
        this.value = mediaFormat2;
    }

    public TaskDispatcher(AdMediationWrapper adMediationWrapper) {
        this.kind = 4;
        this.value = adMediationWrapper;
    }

    public TaskDispatcher(ActionFactory actionFactory) {
        this.kind = 6;
        this.value = actionFactory;
    }

    /**
     * The duration argument is not kept. value is always the shared empty immutable list.
     */
    public TaskDispatcher(int crossfadeDurationMs) {
        // value is the same shared empty list for every instance, which parseCaptions returns when
        // it finds no tag-134 descriptor.
        this.kind = 7;
        ListIteratorBase<Object> defaultCursor = ImmutableList.EMPTY_LIST_ITERATOR;
        this.value = RegularImmutableList.EMPTY;
    }

    public TaskDispatcher() {
        // value and target point to one ArrayDeque, the stack mergeTree pushes to and pops from.
        this.kind = 5;
        this.value = new ArrayDeque();
        this.target = this.value;
    }
}
