package fiber.data.services;

import fiber.core.api.Model;
import java.util.Map;

/**
 * Stand-in for a listener of model deployment in the model deployment service; each step does
 * nothing unless overridden.
 */
public abstract class AbstractModelDeploymentListener
{
    public void beforeDeployModel(Model model, Map<String, Object> params)
    {
    }

    public void deployModel(Model model, Map<String, Object> params) throws FiberDeployException
    {
    }

    public void rollbackModelDeployment(Model model, Map<String, Object> params) throws FiberDeployException
    {
    }

    public void beforeUndeployModel(Model model, Map<String, Object> params)
    {
    }

    public void undeployModel(Model model, Map<String, Object> params)
    {
    }
}
