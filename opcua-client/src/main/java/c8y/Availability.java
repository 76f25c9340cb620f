/*
 * Empty serializable type; OpcUaServer's JSON carries it as c8y_Availability.
 */
package c8y;

import java.io.Serializable;

public class Availability implements Serializable {
}
