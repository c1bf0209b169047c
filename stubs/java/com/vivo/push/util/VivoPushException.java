// Stand-in for vivo push (com.vivo.push), not served by any registry: vendor push is not available here, so setup does nothing.
package com.vivo.push.util;

public class VivoPushException extends Exception {
}
