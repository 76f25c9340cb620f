package c8y.ua.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An entry addressed by its browse path from the device type's root node.
 */
@Getter
@Setter
public class BrowsePathProperty {

    private List<String> browsePath;
}
