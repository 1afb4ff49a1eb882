package com.zenletix.core.model.deploy;

import java.io.Serializable;

/**
 * Has no fields, so an instance carries no data beyond its type.
 */
public class UpdateCheck implements Serializable {
}
