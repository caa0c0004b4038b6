// Stand-in for Fast Android Networking (not served here): request priorities.
package com.androidnetworking.common;

public enum Priority {
    /**
     * Only HIGH in this stub; Fast Android Networking also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
