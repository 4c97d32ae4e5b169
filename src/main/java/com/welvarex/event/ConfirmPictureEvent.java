package com.welvarex.event;

/**
 * Posted on EventBus when the user accepts the card picture in ConfirmPictureActivity.
 */
public class ConfirmPictureEvent {
}
