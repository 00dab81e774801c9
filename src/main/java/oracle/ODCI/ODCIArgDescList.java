package oracle.ODCI;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class ODCIArgDescList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.ODCIARGDESCLIST";
  /**
   * Matches java.sql.Types.ARRAY. The element code 2002 below is java.sql.Types.STRUCT, so each
   * element maps through ODCIArgDesc's factory.
   */
  public static final int _SQL_TYPECODE = 2003;

  MutableArray _array;

  /**
   * This instance serves only as the factory. create() never reads its array and returns a fresh
   * list on each call.
   */
  private static final ODCIArgDescList _ODCIArgDescListFactory =
    new ODCIArgDescList();

  public static ORADataFactory getORADataFactory()
  { return _ODCIArgDescListFactory; }
  /* constructor */
  public ODCIArgDescList()
  {
    this((ODCIArgDesc[])null);
  }

  public ODCIArgDescList(ODCIArgDesc[] a)
  {
    _array = new MutableArray(2002, a, ODCIArgDesc.getORADataFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection yields null, not an empty list.
    if (d == null) return null;
    ODCIArgDescList a = new ODCIArgDescList();
    // The datum must be an ARRAY or this cast throws. sqlType is ignored.
    a._array = new MutableArray(2002, (ARRAY) d, ODCIArgDesc.getORADataFactory());
    return a;
  }

  public int length() throws SQLException
  { return _array.length(); }

  public int getBaseType() throws SQLException
  { return _array.getBaseType(); }

  public String getBaseTypeName() throws SQLException
  { return _array.getBaseTypeName(); }

  public ArrayDescriptor getDescriptor() throws SQLException
  { return _array.getDescriptor(); }

  /* array accessor methods */
  public ODCIArgDesc[] getArray() throws SQLException
  { return (ODCIArgDesc[]) _array.getObjectArray(new ODCIArgDesc[_array.length()]); }

  public void setArray(ODCIArgDesc[] a) throws SQLException
  { _array.setObjectArray(a); }

  /**
   * The result is sized by sliceLength, so it may be shorter than count.
   */
  public ODCIArgDesc[] getArray(long index, int count) throws SQLException
  { return (ODCIArgDesc[]) _array.getObjectArray(index, new ODCIArgDesc[_array.sliceLength(index, count)]); }

  public void setArray(ODCIArgDesc[] a, long index) throws SQLException
  { _array.setObjectArray(a, index); }

  public ODCIArgDesc getElement(long index) throws SQLException
  { return (ODCIArgDesc) _array.getObjectElement(index); }

  public void setElement(ODCIArgDesc a, long index) throws SQLException
  { _array.setObjectElement(a, index); }

}
