// Stand-in for the host mediation SDK: the common type of the host's event listeners.
package com.anythink.core.api;

public interface ATEventInterface {
}
