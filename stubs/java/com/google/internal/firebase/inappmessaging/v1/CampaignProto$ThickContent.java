package com.google.internal.firebase.inappmessaging.v1;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class CampaignProto$ThickContent {
    public Content getContent() {
        return null;
    }

    /** The message content; which kind of message details it carries. */
    public static final class Content {
        public MessageDetailsCase getMessageDetailsCase() {
            return null;
        }
    }

    public enum MessageDetailsCase {
    }
}
