/*
 * Exposes four lifecycle calls. Each first calls ensureMutable, then forwards the matching on-call
 * to the inherited instance cast to ServiceController.
 */
package unnamed;

public final class ServiceActions extends ProtoBaseMessage {
    public ServiceActions(ProtoBaseInput message){super(message);}
    public final void start(){ensureMutable();((ServiceController)instance).onStart();}
    public final void stop(){ensureMutable();((ServiceController)instance).onStop();}
    public final void pause(){ensureMutable();((ServiceController)instance).onPause();}
    public final void resume(){ensureMutable();((ServiceController)instance).onResume();}
}
