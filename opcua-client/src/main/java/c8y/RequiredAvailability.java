/*
 * Empty serializable type; OpcUaServer's JSON carries it as c8y_RequiredAvailability.
 */
package c8y;

import java.io.Serializable;

public class RequiredAvailability implements Serializable {
}
