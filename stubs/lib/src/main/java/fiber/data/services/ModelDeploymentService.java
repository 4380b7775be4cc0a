package fiber.data.services;

import fiber.core.api.Model;
import flex.messaging.MessageBroker;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the model deployment service of the data services host. The host is not rebuilt:
 * this plain stand-in hands a model to its listeners (before-deploy, deploy, and rollback when a
 * step fails; before-undeploy and undeploy), with the parameters DEPLOYMENT_SERVICE_INSTANCE and
 * MODEL_REDEPLOY.
 */
public class ModelDeploymentService
{
    private final MessageBroker messageBroker;
    private final List<AbstractModelDeploymentListener> listeners = new ArrayList<AbstractModelDeploymentListener>();
    private final Map<String, Model> deployed = new HashMap<String, Model>();
    private BeanClassPoolProvider beanClassPoolProvider;

    public ModelDeploymentService(MessageBroker messageBroker)
    {
        this.messageBroker = messageBroker;
    }

    public MessageBroker getMessageBroker()
    {
        return messageBroker;
    }

    public BeanClassPoolProvider getBeanClassPoolProvider()
    {
        return beanClassPoolProvider;
    }

    public void setBeanClassPoolProvider(BeanClassPoolProvider provider)
    {
        beanClassPoolProvider = provider;
    }

    public void addListener(AbstractModelDeploymentListener listener)
    {
        listeners.add(listener);
    }

    private Map<String, Object> params(Model model)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("DEPLOYMENT_SERVICE_INSTANCE", this);
        params.put("MODEL_REDEPLOY", Boolean.toString(deployed.containsKey(model.getName())));
        return params;
    }

    public void deploy(Model model) throws FiberDeployException
    {
        Map<String, Object> params = params(model);
        for (AbstractModelDeploymentListener listener : listeners)
        {
            listener.beforeDeployModel(model, params);
        }
        List<AbstractModelDeploymentListener> done = new ArrayList<AbstractModelDeploymentListener>();
        try
        {
            for (AbstractModelDeploymentListener listener : listeners)
            {
                done.add(listener);
                listener.deployModel(model, params);
            }
        }
        catch (RuntimeException e)
        {
            for (AbstractModelDeploymentListener listener : done)
            {
                listener.rollbackModelDeployment(model, params);
            }
            throw e;
        }
        deployed.put(model.getName(), model);
    }

    public void undeploy(Model model)
    {
        Map<String, Object> params = params(model);
        for (AbstractModelDeploymentListener listener : listeners)
        {
            listener.beforeUndeployModel(model, params);
        }
        for (AbstractModelDeploymentListener listener : listeners)
        {
            listener.undeployModel(model, params);
        }
        deployed.remove(model.getName());
    }
}
