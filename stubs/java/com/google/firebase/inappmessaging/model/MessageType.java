package com.google.firebase.inappmessaging.model;

/** Stands in for the in-app-messaging SDK's message kinds: only the one the modal display checks. */
public enum MessageType {
    MODAL
}
