#!/usr/bin/env python3
"""Finds which sources compile together: javac over every file under src/main/java and stubs/, drop each
file with an error, repeat until the rest compiles clean.

Usage: build/compile_set.py [--pom] [--errors FILE]
  --pom          write the files left out into pom.xml's compiler excludes (by folder where a whole folder is out)
  --errors FILE  write the first round's javac errors of the files left out to FILE
Environment: BUILD_DIR (default target), where `mvn generate-sources -Dbuild.dir=$BUILD_DIR` has run.
Prints the files left out to $BUILD_DIR/left-out.txt.
"""
import os, re, subprocess, sys, tempfile
from collections import defaultdict

ROOTS = ("src/main/java", "stubs")
SERVER = "stubs/server"  # the stand-in backend: a test source root of its own, never in the main build

def javac(files, cp):
    out = tempfile.mkdtemp(prefix="cs-")
    with open(out + "/args", "w") as f:
        f.write("\n".join(files))
    r = subprocess.run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-J-Xmx4g",
                        "-Xmaxerrs", "1000000", "-cp", cp, "-d", out + "/classes", "@" + out + "/args"],
                       capture_output=True, text=True)
    subprocess.run(["rm", "-rf", out])
    bad = set()
    for line in r.stderr.splitlines():
        m = re.match(r"^(\S+\.java):\d+: error:", line)
        if m:
            bad.add(os.path.normpath(m.group(1)))
    return r.returncode, bad, r.stderr

def java_files(root):
    return sorted(os.path.normpath(os.path.join(d, f)) for d, _, fs in os.walk(root) for f in fs
                  if f.endswith(".java") and not (root == "stubs" and d.startswith(SERVER)))

def classpath(build):
    cpfile = build + "/cp.txt"
    if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime("pom.xml"):
        subprocess.run(["mvn", "-B", "-q", "-o", "dependency:build-classpath", "-Dbuild.dir=" + build,
                        "-Dmdep.outputFile=" + cpfile, "-Dmdep.includeScope=compile"], check=True)
    return build + "/classes:" + open(cpfile).read().strip()

def pom_excludes(out, build):
    """Collapse to dir/** where every file under a dir is out (patterns hold for every source root,
    so a folder that also holds a generated R class is never collapsed)."""
    roots = ROOTS + (build + "/generated-sources/r",)
    allf = [f for r in roots for f in java_files(r)]
    rel = lambda p: next(p[len(r) + 1:] for r in roots if p.startswith(r + "/"))
    under = defaultdict(lambda: [0, 0])  # dir -> [total, out]
    for f in allf:
        parts = rel(f).split("/")[:-1]
        for i in range(1, len(parts) + 1):
            c = under["/".join(parts[:i])]
            c[0] += 1
            c[1] += f in out
    pats, covered = [], set()
    for f in sorted(out):
        parts = rel(f).split("/")
        for i in range(1, len(parts)):
            d = "/".join(parts[:i])
            t, o = under[d]
            if t == o:
                if d not in covered:
                    covered.add(d)
                    pats.append(d + "/**")
                break
        else:
            pats.append(rel(f))
    return ["server/**"] + pats

def main():
    build = os.environ.get("BUILD_DIR", "target")
    files = [f for r in ROOTS if os.path.isdir(r) for f in java_files(r)]
    fixed = java_files(build + "/generated-sources/r")
    cp = classpath(build)
    keep, out, first_err = list(files), set(), None
    for round_ in range(60):
        rc, bad, err = javac(keep + fixed, cp)
        first_err = first_err or err
        print(f"round {round_}: {len(keep)} files, {len(bad)} with errors", flush=True)
        if rc == 0:
            break
        if not bad - out:
            print(err[:5000]); return 2
        out |= bad
        keep = [k for k in keep if k not in bad]
    with open(build + "/left-out.txt", "w") as f:
        f.write("\n".join(sorted(out)) + "\n")
    if "--errors" in sys.argv:
        with open(sys.argv[sys.argv.index("--errors") + 1], "w") as f:
            f.write(first_err or "")
    print(f"compile: {len(keep)} ({sum(k.startswith('src/') for k in keep)} in src), left out: {len(out)}")
    if "--pom" in sys.argv:
        pom = open("pom.xml").read()
        a, b = pom.index("<excludes>") + len("<excludes>"), pom.index("</excludes>")
        body = "\n" + "".join(f"            <exclude>{p}</exclude>\n" for p in pom_excludes(out, os.path.normpath(build))) + "          "
        open("pom.xml", "w").write(pom[:a] + body + pom[b:])

if __name__ == "__main__":
    sys.exit(main())
