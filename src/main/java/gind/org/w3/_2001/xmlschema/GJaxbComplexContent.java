/*
 * JAXB-bound class for the XML Schema complexContent element. It holds an optional restriction
 * child, an optional extension child and an optional mixed attribute, and gives value-based
 * toString, equals, hashCode and copying through the jaxb2-basics strategy objects. Each of these
 * operations first delegates to the GJaxbAnnotated superclass for the inherited fields, then
 * handles restriction, extension and mixed in that fixed order. The mixed attribute is kept as a
 * nullable Boolean so that an absent attribute differs from an explicit false, yet toString,
 * equals and hashCode all treat absent as false.
 */
package gind.org.w3._2001.xmlschema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.CopyStrategy;
import org.jvnet.jaxb2_commons.lang.CopyTo;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.HashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBCopyStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBHashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

/**
 * FIELD access binds the fields directly rather than the getters; propOrder makes restriction
 * marshal before extension, and the empty type name marks the type as anonymous, declared only
 * through the complexContent root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "restriction", "extension" })
@XmlRootElement(name = "complexContent")
@SuppressWarnings("all")
public class GJaxbComplexContent extends GJaxbAnnotated implements Cloneable, CopyTo, Equals, HashCode, ToString
{

    // Each child is null when absent, and the setters accept any combination of the two, including
    // both set or both null.
    protected GJaxbComplexRestrictionType restriction;
    protected GJaxbExtensionType extension;
    // Boxed so that null means the attribute is absent, which isSetMixed and unsetMixed rely on,
    // while Boolean.FALSE means it was given as false.
    @XmlAttribute(name = "mixed")
    protected Boolean mixed;

    /**
     * Obtient la valeur de la propriété restriction.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbComplexRestrictionType }
     *     
     */
    public GJaxbComplexRestrictionType getRestriction() {
        return restriction;
    }

    /**
     * Définit la valeur de la propriété restriction.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbComplexRestrictionType }
     *     
     */
    public void setRestriction(GJaxbComplexRestrictionType value) {
        this.restriction = value;
    }

    /**
     * Vérifie si la propriété restriction est définie.
     * 
     * @return
     *     returns true if the property is set.
     *     
     */
    public boolean isSetRestriction() {
        return (this.restriction!= null);
    }

    /**
     * Obtient la valeur de la propriété extension.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbExtensionType }
     *     
     */
    public GJaxbExtensionType getExtension() {
        return extension;
    }

    /**
     * Définit la valeur de la propriété extension.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbExtensionType }
     *     
     */
    public void setExtension(GJaxbExtensionType value) {
        this.extension = value;
    }

    /**
     * Vérifie si la propriété extension est définie.
     * 
     * @return
     *     returns true if the property is set.
     *     
     */
    public boolean isSetExtension() {
        return (this.extension!= null);
    }

    /**
     * Obtient la valeur de la propriété mixed.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMixed() {
        // Returns false both when the attribute is absent and when it is explicitly false, so
        // callers needing the difference must check isSetMixed first.
        return ((mixed!= null)&&mixed);
    }

    /**
     * Définit la valeur de la propriété mixed.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMixed(boolean value) {
        // The primitive argument is autoboxed, so after this call isSetMixed reports true even
        // when the value is false.
        this.mixed = value;
    }

    /**
     * Vérifie si la propriété mixed est définie.
     * 
     * @return
     *     returns true if the property is set.
     *     
     */
    public boolean isSetMixed() {
        return (this.mixed!= null);
    }

    // Returns the attribute to the absent state; JAXB leaves a null attribute field out when
    // marshalling.
    public void unsetMixed() {
        this.mixed = null;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // A null locator marks this object as the root of the property path the strategy builds.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // Inherited annotated fields are appended first, so they appear ahead of this class's
        // fields in the output.
        super.appendFields(locator, buffer, strategy);
        {
            GJaxbComplexRestrictionType theRestriction;
            theRestriction = this.getRestriction();
            strategy.appendField(locator, this, "restriction", buffer, theRestriction);
        }
        {
            GJaxbExtensionType theExtension;
            theExtension = this.getExtension();
            strategy.appendField(locator, this, "extension", buffer, theExtension);
        }
        {
            boolean theMixed;
            // Absent folds into false here, and isMixed already does the same, so an unset and an
            // explicitly false mixed print alike.
            theMixed = (this.isSetMixed()?this.isMixed():false);
            strategy.appendField(locator, this, "mixed", buffer, theMixed);
        }
        return buffer;
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // The instanceof test also rejects null; an instance of a subclass passes it and is
        // compared field by field like this class.
        if (!(object instanceof GJaxbComplexContent)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Inherited fields must match before this class's own fields are examined.
        if (!super.equals(thisLocator, thatLocator, object, strategy)) {
            return false;
        }
        final GJaxbComplexContent that = ((GJaxbComplexContent) object);
        {
            GJaxbComplexRestrictionType lhsRestriction;
            lhsRestriction = this.getRestriction();
            GJaxbComplexRestrictionType rhsRestriction;
            rhsRestriction = that.getRestriction();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "restriction", lhsRestriction), LocatorUtils.property(thatLocator, "restriction", rhsRestriction), lhsRestriction, rhsRestriction)) {
                return false;
            }
        }
        {
            GJaxbExtensionType lhsExtension;
            lhsExtension = this.getExtension();
            GJaxbExtensionType rhsExtension;
            rhsExtension = that.getExtension();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "extension", lhsExtension), LocatorUtils.property(thatLocator, "extension", rhsExtension), lhsExtension, rhsExtension)) {
                return false;
            }
        }
        {
            boolean lhsMixed;
            // Because absent becomes false, an object with mixed unset equals one where
            // setMixed(false) was called, if all other fields match.
            lhsMixed = (this.isSetMixed()?this.isMixed():false);
            boolean rhsMixed;
            rhsMixed = (that.isSetMixed()?that.isMixed():false);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "mixed", lhsMixed), LocatorUtils.property(thatLocator, "mixed", rhsMixed), lhsMixed, rhsMixed)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Null locators start the comparison at the root; the strategy decides how nested objects
        // compare.
        return equals(null, null, object, strategy);
    }

    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        // The superclass hash seeds the running value, then each field is folded in the same order
        // and with the same absent-as-false rule as equals, so equal objects hash alike.
        int currentHashCode = super.hashCode(locator, strategy);
        {
            GJaxbComplexRestrictionType theRestriction;
            theRestriction = this.getRestriction();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "restriction", theRestriction), currentHashCode, theRestriction);
        }
        {
            GJaxbExtensionType theExtension;
            theExtension = this.getExtension();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "extension", theExtension), currentHashCode, theExtension);
        }
        {
            boolean theMixed;
            theMixed = (this.isSetMixed()?this.isMixed():false);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "mixed", theMixed), currentHashCode, theMixed);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    public Object clone() {
        // createNewInstance supplies an empty object of this class, which copyTo then fills.
        return copyTo(createNewInstance());
    }

    public Object copyTo(Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo(null, target, strategy);
    }

    public Object copyTo(ObjectLocator locator, Object target, CopyStrategy strategy) {
        // A null target gets a fresh instance; a non-null target is filled in place and is the
        // object returned.
        final Object draftCopy = ((target == null)?createNewInstance():target);
        // Inherited fields are copied first, whatever the target's type.
        super.copyTo(locator, draftCopy, strategy);
        // When the target is not a GJaxbComplexContent, only the inherited part is copied and the
        // own fields are skipped.
        if (draftCopy instanceof GJaxbComplexContent) {
            final GJaxbComplexContent copy = ((GJaxbComplexContent) draftCopy);
            if (this.isSetRestriction()) {
                GJaxbComplexRestrictionType sourceRestriction;
                sourceRestriction = this.getRestriction();
                // The child goes through the copy strategy instead of being assigned directly, and
                // the locator records the restriction property path.
                GJaxbComplexRestrictionType copyRestriction = ((GJaxbComplexRestrictionType) strategy.copy(LocatorUtils.property(locator, "restriction", sourceRestriction), sourceRestriction));
                copy.setRestriction(copyRestriction);
            } else {
                // Cleared explicitly so a reused target does not keep a restriction the source
                // lacks.
                copy.restriction = null;
            }
            if (this.isSetExtension()) {
                GJaxbExtensionType sourceExtension;
                sourceExtension = this.getExtension();
                GJaxbExtensionType copyExtension = ((GJaxbExtensionType) strategy.copy(LocatorUtils.property(locator, "extension", sourceExtension), sourceExtension));
                copy.setExtension(copyExtension);
            } else {
                // Same reason as for restriction: a reused target must not keep a stale extension.
                copy.extension = null;
            }
            if (this.isSetMixed()) {
                boolean sourceMixed;
                sourceMixed = (this.isSetMixed()?this.isMixed():false);
                boolean copyMixed = strategy.copy(LocatorUtils.property(locator, "mixed", sourceMixed), sourceMixed);
                copy.setMixed(copyMixed);
            } else {
                // Unsetting rather than setting false keeps an absent attribute absent in the
                // copy, so it is still omitted on marshalling.
                copy.unsetMixed();
            }
        }
        return draftCopy;
    }

    // Factory used both by clone and by copyTo when it is given a null target.
    public Object createNewInstance() {
        return new GJaxbComplexContent();
    }

}
