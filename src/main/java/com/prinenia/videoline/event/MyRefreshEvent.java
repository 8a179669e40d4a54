package com.prinenia.videoline.event;

/**
 * Posted when the signed-in user's profile has changed; the profile page reloads on it.
 */
public class MyRefreshEvent {
}
