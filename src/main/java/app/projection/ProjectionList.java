/*
 * An ArrayList whose lookup and removal methods turn away any argument that is not a
 * ProjectionElement before delegating to ArrayList. For such arguments, contains and remove answer
 * false, and indexOf and lastIndexOf answer -1. These are the same answers ArrayList gives when
 * nothing is found.
 */
package app.projection;

import app.types.ProjectionElement;

import java.util.ArrayList;

public final class ProjectionList extends ArrayList implements ProjectionCollection {

    @Override
    public final boolean contains(Object obj) {
        // Null also fails instanceof, so searching for null answers false even if a null element
        // was added.
        if (!(obj instanceof ProjectionElement)) {
            return false;
        }
        ProjectionElement element = (ProjectionElement) obj;
        return super.contains(element);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ProjectionElement)) {
            return -1;
        }
        ProjectionElement projectionElement = (ProjectionElement) obj;
        return super.indexOf(projectionElement);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ProjectionElement)) {
            return -1;
        }
        ProjectionElement element = (ProjectionElement) obj;
        return super.lastIndexOf((ProjectionElement) element);
    }

    /**
     * Only the Object overload is overridden; remove(int) by index still goes straight to
     * ArrayList.
     */
    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof ProjectionElement)) {
            return false;
        }
        ProjectionElement projectionElement = (ProjectionElement) obj;
        return super.remove((ProjectionElement) projectionElement);
    }

    /**
     * Capacity is only the starting size; the list still grows as elements are added.
     */
    public ProjectionList(int capacity) {
        super(capacity);
    }
}
