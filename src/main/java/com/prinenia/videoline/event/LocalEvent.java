package com.prinenia.videoline.event;

/**
 * Posted by the web page's links that close it (message a stranger, follow a user).
 */
public class LocalEvent {
}
