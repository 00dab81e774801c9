// Stand-in for the database's JDBC driver class of this name: only what this project calls.
package oracle.sql;

import java.sql.SQLException;

public interface ORADataFactory
{
  ORAData create(Datum d, int sqlType) throws SQLException;
}
