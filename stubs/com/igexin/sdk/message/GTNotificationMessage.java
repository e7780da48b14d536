// Stand-in for the Getui push SDK (not served by any registry): only the members this app calls.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
