/**
 * Opens all packages to reflection and exports only the client package.
 */
open module key.management.service.client {
    requires security.framework.model;
    requires retrofit2;
    requires okhttp3;
    requires crm.common.ext.helidon.health;

    exports uk.co.pelmedor.crm.key.management.service.client;
}
