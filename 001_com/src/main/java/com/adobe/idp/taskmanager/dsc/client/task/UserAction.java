package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * The UserAction class represents a user-defined action and route possible for
 * a User Task.
 *
 * @since LC9.0
 */
@SinceLC ("9.0.0")
public class UserAction implements Serializable
{
    private static final long serialVersionUID = -4951734904667281688L;

    // Every string field starts empty. Only setName lets null back in, so getName may return null.
    private String userActionName = "";

    private boolean confirmation = false;

    private String confirmationMessage = "";

    private String route = "";

    private String routeId = "";

    /**
     * Returns a UserAction object
     *
     */
    public UserAction()
    {

        userActionName = "";
    }

    /**
     * Returns a clone of this UserAction
     *
     * @return UserAction
     */
    public UserAction clone()
    {
        // The name, route name, route id, confirmation flag and message are copied into a new
        // instance.
        UserAction clone = new UserAction();

        clone.setName(this.getName());
        clone.setRouteName(this.getRouteName());
        clone.setRouteId(this.getRouteId());
        clone.setConfirmation(this.isConfirmation());
        clone.setConfirmationMessage(this.getConfirmationMessage());

        return clone;
    }

    /**
     * Returns the name of the UserAction
     *
     * @return String
     */
    public String getName()
    {
        return userActionName;
    }

    /**
     * This method sets the UserAction's name
     *
     * @param name
     *                   Sets the UserAction's name
     */
    public void setName(String name)
    {
        userActionName = name;
    }

    /**
     * This method returns the route name
     *
     * @return String
     */
    public String getRouteName()
    {
        return route;
    }

    /**
     * This method sets the route name for the UserAction
     *
     * @param route
     *                   The route name for the UserAction
     */
    public void setRouteName(String route)
    {
        // Null becomes the empty string, so getRouteName never returns null.
        if (route == null)
        {
            route = "";
        }
        this.route = route;
    }

    /**
     * This method returns the currrent route id.
     *
     * @return String
     */
    public String getRouteId()
    {
        return routeId;
    }

    /**
     * This method sets the route id.
     *
     * @param id
     *                   Sets the route id.
     */
    public void setRouteId(String id)
    {
        // The same null rule applies as for the route name, so getRouteId never returns null.
        if (id == null)
        {
            id = "";
        }
        this.routeId = id;
    }


    /**
     * This method returns boolean on if user confirmation is needed to complete an
     * action
     *
     * @return boolean
     */
    public boolean isConfirmation()
    {
        return confirmation;
    }

    /**
     * This method sets the confirmation flag of the UserAction
     *
     * @param confirmation
     *                   Sets the confirmation flag of the UserAction
     */
    public void setConfirmation(boolean confirmation)
    {
        this.confirmation = confirmation;
    }

    /**
     * This method returns the confirmation message for the UserAction
     *
     * @return String
     */
    public String getConfirmationMessage()
    {
        // A null field is replaced before returning, so the result is never null.
        if ( confirmationMessage == null)
        {
            confirmationMessage = "";
        }
        return confirmationMessage;
    }

    /**
     * This method sets the confirmation message
     *
     * @param confirmationMessage
     *                   Sets the confirmation message
     */
    public void setConfirmationMessage(String confirmationMessage)
    {
        if (confirmationMessage == null)
        {
            confirmationMessage = "";
        }
        this.confirmationMessage = confirmationMessage;
    }
}
