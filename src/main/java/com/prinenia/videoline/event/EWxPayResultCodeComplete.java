package com.prinenia.videoline.event;

/**
 * Posted when a payment has finished; the "me" page refreshes on it.
 */
public class EWxPayResultCodeComplete {
}
