/*
 * A JAXB registry for the WSDL 1.1 namespace. A JAXB context built from this class calls the
 * no-argument create methods to instantiate the GJaxbT binding types while unmarshalling, and
 * reads the @XmlElementDecl methods to map element names to types. The definitions element is
 * declared globally. Input, output and fault are scoped to GJaxbTOperation, so those names resolve
 * to GJaxbTParam or GJaxbTFault only inside an operation. Each wrapper method pairs one static
 * QName with the value it is given.
 */
package gind.org.xmlsoap.schemas.wsdl;

import fr.belmerix.gind.marshaller.AbstractJaxbObjectFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory extends AbstractJaxbObjectFactory {

    private final static QName _Definitions_QNAME = new QName("http://schemas.xmlsoap.org/wsdl/", "definitions");
    private final static QName _GJaxbTOperationInput_QNAME = new QName("http://schemas.xmlsoap.org/wsdl/", "input");
    private final static QName _GJaxbTOperationOutput_QNAME = new QName("http://schemas.xmlsoap.org/wsdl/", "output");
    private final static QName _GJaxbTOperationFault_QNAME = new QName("http://schemas.xmlsoap.org/wsdl/", "fault");

    /**
     * JAXB instantiates a registry class reflectively, which needs this public no-argument
     * constructor.
     */
    public ObjectFactory() {
    }

    public GJaxbTDefinitions createGJaxbTDefinitions() {
        return new GJaxbTDefinitions();
    }

    public GJaxbTDocumentation createGJaxbTDocumentation() {
        return new GJaxbTDocumentation();
    }

    public GJaxbTDocumented createGJaxbTDocumented() {
        return new GJaxbTDocumented();
    }

    public GJaxbTImport createGJaxbTImport() {
        return new GJaxbTImport();
    }

    public GJaxbTTypes createGJaxbTTypes() {
        return new GJaxbTTypes();
    }

    public GJaxbTMessage createGJaxbTMessage() {
        return new GJaxbTMessage();
    }

    public GJaxbTPart createGJaxbTPart() {
        return new GJaxbTPart();
    }

    public GJaxbTPortType createGJaxbTPortType() {
        return new GJaxbTPortType();
    }

    public GJaxbTOperation createGJaxbTOperation() {
        return new GJaxbTOperation();
    }

    public GJaxbTParam createGJaxbTParam() {
        return new GJaxbTParam();
    }

    public GJaxbTFault createGJaxbTFault() {
        return new GJaxbTFault();
    }

    public GJaxbTBinding createGJaxbTBinding() {
        return new GJaxbTBinding();
    }

    public GJaxbTBindingOperationMessage createGJaxbTBindingOperationMessage() {
        return new GJaxbTBindingOperationMessage();
    }

    public GJaxbTBindingOperationFault createGJaxbTBindingOperationFault() {
        return new GJaxbTBindingOperationFault();
    }

    public GJaxbTBindingOperation createGJaxbTBindingOperation() {
        return new GJaxbTBindingOperation();
    }

    public GJaxbTService createGJaxbTService() {
        return new GJaxbTService();
    }

    public GJaxbTPort createGJaxbTPort() {
        return new GJaxbTPort();
    }

    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/wsdl/", name = "definitions")
    public JAXBElement<GJaxbTDefinitions> createDefinitions(GJaxbTDefinitions value) {
        // A null scope makes the wrapper a global element, which lets definitions stand as the
        // document root.
        return new JAXBElement<GJaxbTDefinitions>(_Definitions_QNAME, GJaxbTDefinitions.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/wsdl/", name = "input", scope = GJaxbTOperation.class)
    public JAXBElement<GJaxbTParam> createGJaxbTOperationInput(GJaxbTParam value) {
        // Scoping to GJaxbTOperation limits this mapping to input children of an operation. An
        // input element under any other parent is not bound by this declaration.
        return new JAXBElement<GJaxbTParam>(_GJaxbTOperationInput_QNAME, GJaxbTParam.class, GJaxbTOperation.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/wsdl/", name = "output", scope = GJaxbTOperation.class)
    public JAXBElement<GJaxbTParam> createGJaxbTOperationOutput(GJaxbTParam value) {
        return new JAXBElement<GJaxbTParam>(_GJaxbTOperationOutput_QNAME, GJaxbTParam.class, GJaxbTOperation.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/wsdl/", name = "fault", scope = GJaxbTOperation.class)
    public JAXBElement<GJaxbTFault> createGJaxbTOperationFault(GJaxbTFault value) {
        // Fault shares the operation scope with input and output but wraps GJaxbTFault rather than
        // GJaxbTParam. Callers must pass the fault type here.
        return new JAXBElement<GJaxbTFault>(_GJaxbTOperationFault_QNAME, GJaxbTFault.class, GJaxbTOperation.class, value);
    }

}
