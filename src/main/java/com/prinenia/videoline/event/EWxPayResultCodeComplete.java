/*
 * Marker type with no fields or methods, usable as an EventBus event recognised only by its class.
 */
package com.prinenia.videoline.event;

public class EWxPayResultCodeComplete {
}
